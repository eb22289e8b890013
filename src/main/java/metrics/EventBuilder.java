/*
 * build creates a new Event from the current name, which may still be null.
 */
package metrics;

/** Builds an Event. */
public class EventBuilder {
    public String name;

    public Object build() {
        return new Event(name);
    }
}
