/*
 * A TimeInterpolator with a single cosine curve.
 */
package interpolators;

import android.animation.TimeInterpolator;

/** Eases in and out (a cosine curve). */
public class EasingInterpolator implements TimeInterpolator {
    public final int kind;

    public EasingInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float input) {
        // Input 0 gives cos(pi)/2 + 0.5 = 0, input 0.5 gives cos(1.5pi)/2 + 0.5 = 0.5, and input 1
        // gives cos(2pi)/2 + 0.5 = 1.
        return (float) (Math.cos((input + 1) * Math.PI) / 2.0) + 0.5f;
    }
}
