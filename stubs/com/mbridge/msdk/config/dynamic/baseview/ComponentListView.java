// Stand-in for the Mintegral SDK's ComponentListView (type and its click hook only).
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public class ComponentListView {
    public static void a(ComponentListView component, View view) {
    }
}
