/*
 * An immutable named trace whose string form is the word trace followed by its name.
 */
package metrics;

/** A performance trace ready to be sent. */
public class Event {
    public final String name;

    public Event(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "trace " + name;
    }
}
