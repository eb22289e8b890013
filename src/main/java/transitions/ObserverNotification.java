/*
 * Delivers one transition event to an observer; each implementation picks which callback.
 */
package transitions;

import androidx.transition.Transition;

public interface ObserverNotification {
    void dispatch(TransitionObserver observer, Transition transition);
}
