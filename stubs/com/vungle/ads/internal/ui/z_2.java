// Stand-in for the Vungle (Liftoff Monetize) SDK (com.vungle:vungle-ads): an R8-renamed internal; no ad is served here, so the step does nothing.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;
import app.ads.AdCallback;

public class z_2 {
    public static void a(com.vungle.ads.internal.ui.view.o_2 view, String placementId, AdCallback callback, z_2 owner, WebView webView) {
    }
}
