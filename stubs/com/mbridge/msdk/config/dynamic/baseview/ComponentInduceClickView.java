// Stand-in for the Mintegral SDK's ComponentInduceClickView (type and its click hook only).
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentInduceClickView {
    public static void a(ComponentInduceClickView component, View view) {
    }
}
