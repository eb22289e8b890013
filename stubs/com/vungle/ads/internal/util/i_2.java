// Stand-in for the Vungle (Liftoff Monetize) SDK: an R8-renamed image step; nothing is served here, so the step does nothing.
package com.vungle.ads.internal.util;

import android.graphics.Bitmap;

public class i_2 {
    public static void a(j loader, Bitmap bitmap, int size) {
    }
}
