/*
 * Overrides no callback, so every animator event reaches the adapter's empty defaults.
 */
package listeners;

import android.animation.AnimatorListenerAdapter;

/** The listener of the dials' instant rotations; nothing waits on their end. */
public final class AnimationListener extends AnimatorListenerAdapter {
    public AnimationListener(int kind) {
    }
}
