// Stand-in for a helper that R8 placed in Guava's package: linear interpolation.
package com.google.common.util.concurrent;

public final class b0_2 {
    public static float b(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
