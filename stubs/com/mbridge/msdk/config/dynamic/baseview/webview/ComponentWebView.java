// Stand-in for the Mintegral SDK's ComponentWebView (type and its click hook only).
package com.mbridge.msdk.config.dynamic.baseview.webview;

import android.view.View;

public class ComponentWebView {
    public static void a(ComponentWebView component, View view) {
    }
}
