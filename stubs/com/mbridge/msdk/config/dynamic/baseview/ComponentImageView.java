// Stand-in for the Mintegral SDK's ComponentImageView (type and its click hook only).
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentImageView {
    public static void a(ComponentImageView component, View view) {
    }
}
