// Stand-in for the Mintegral SDK's ComponentFrameLayout (type and its click hook only).
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentFrameLayout {
    public static void a(ComponentFrameLayout component, View view) {
    }
}
