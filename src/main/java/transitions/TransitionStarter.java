/*
 * Begins a delayed transition on root: view changes made under it before the next frame animate
 * with transition.
 */
package transitions;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public final class TransitionStarter {
    public static void beginDelayed(ViewGroup root, Transition transition) {
        TransitionManager.beginDelayedTransition(root, transition);
    }
}
