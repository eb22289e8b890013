/*
 * Two public object slots that callers overwrite in place.
 */
package pairs;

/** A pair whose parts can be set, reused as a lookup key. */
public class MutableTuple {
    public Object first;
    public Object second;
}
