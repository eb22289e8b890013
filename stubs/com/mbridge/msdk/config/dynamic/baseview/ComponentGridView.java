// Stand-in for the Mintegral SDK's ComponentGridView (type and its click hook only).
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentGridView {
    public static void a(ComponentGridView component, View view) {
    }
}
