/*
 * Callbacks for a transition's start, end and cancel, plus pause and resume, which carry no
 * transition.
 */
package transitions;

import androidx.transition.Transition;

public interface TransitionObserver {
    void onTransitionStarted(Transition transition);

    void onTransitionEnded(Transition transition);

    void onTransitionCancelled(Transition transition);

    void onPaused();

    void onResumed();
}
