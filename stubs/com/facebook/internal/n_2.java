// Stand-in for the Facebook SDK's DialogPresenter: no Facebook app is installed, so no native dialog can be shown.
package com.facebook.internal;

import android.os.Bundle;

public final class n_2 {
    public static boolean a(Object feature) {
        return false;
    }

    public static void c(a_2 appCall, Object parameterProvider, Object feature) {
    }

    public static void e(a_2 appCall, String action, Bundle parameters) {
    }
}
