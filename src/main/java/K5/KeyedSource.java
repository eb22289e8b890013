/*
 * Supplies an iterator over string keys; PrefixedIterator filters what it yields.
 */
package K5;

import java.util.Iterator;

/** A source of keys. */
public interface KeyedSource {
    Iterator<String> keys();
}
