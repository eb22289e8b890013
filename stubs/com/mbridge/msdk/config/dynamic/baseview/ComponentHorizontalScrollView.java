// Stand-in for the Mintegral SDK's ComponentHorizontalScrollView (type and its click hook only).
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentHorizontalScrollView {
    public static void a(ComponentHorizontalScrollView component, View view) {
    }
}
