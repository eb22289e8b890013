/*
 * A true result asks for another call; false means the drag has stopped.
 */
package drag;

/** A view drag in progress; continueSettling moves it one step and tells whether it is still moving. */
public interface DragTracker {
    boolean continueSettling();
}
