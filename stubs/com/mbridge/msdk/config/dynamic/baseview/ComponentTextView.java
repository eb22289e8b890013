// Stand-in for the Mintegral SDK's ComponentTextView (type and its click hook only).
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentTextView {
    public static void a(ComponentTextView component, View view) {
    }
}
