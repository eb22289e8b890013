// Stand-in for the Mintegral SDK's ComponentLinearLayout (type and its click hook only).
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentLinearLayout {
    public static void a(ComponentLinearLayout component, View view) {
    }
}
