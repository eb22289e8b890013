/*
 * Single-method sink for any value; nothing goes back to the caller.
 */
package widgets;

public interface Receiver {
    void accept(Object value);
}
