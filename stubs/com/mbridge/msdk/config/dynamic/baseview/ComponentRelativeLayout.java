// Stand-in for the Mintegral SDK's ComponentRelativeLayout (type and its click hook only).
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentRelativeLayout {
    public static void a(ComponentRelativeLayout component, View view) {
    }
}
