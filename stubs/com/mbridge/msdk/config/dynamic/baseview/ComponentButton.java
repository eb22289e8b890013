// Stand-in for the Mintegral SDK's ComponentButton (type and its click hook only).
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentButton {
    public static void a(ComponentButton component, View view) {
    }
}
