// Stand-in for the Mintegral SDK's ComponentScrollView (type and its click hook only).
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentScrollView {
    public static void a(ComponentScrollView component, View view) {
    }
}
