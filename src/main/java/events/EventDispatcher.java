/*
 * One callback receiving an event's key and value separately, the two parts EventPair holds.
 */
package events;

/** Delivers an event to its subscribers. */
public interface EventDispatcher {
    void dispatch(Object key, Object value);
}
