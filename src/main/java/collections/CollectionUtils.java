/*
 * A membership test that tolerates null: a null collection counts as not containing the value.
 */
package collections;

import java.util.Collection;

public final class CollectionUtils {
    public static boolean contains(Collection<?> collection, Object value) {
        return collection != null && collection.contains(value);
    }
}
