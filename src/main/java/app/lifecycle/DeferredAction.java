/*
 * A single-method interface; the held step runs when zab is called.
 */
package app.lifecycle;

/** A lifecycle step held back until the delegate exists. */
public interface DeferredAction {
    void zab();
}
