/*
 * key and value are fixed at construction and may be null.
 */
package events;

/** An event: its key and its value. */
public class EventPair {
    public final Object key;
    public final Object value;

    public EventPair(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
