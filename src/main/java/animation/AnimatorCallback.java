/*
 * Implements all four Animator listener callbacks as empty methods, so start, end, cancel and
 * repeat events reach it and pass with no effect.
 */
package animation;

import android.animation.Animator;

/** Listens to an animation on behalf of target. */
public class AnimatorCallback implements Animator.AnimatorListener {
    public final Object target;
    public final int kind;

    public AnimatorCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
