// Stand-in for Google's non-interruptive squeeze-back ad: the app content (f) squeezes aside
// while the ad overlay (i(..).j) shows; e is its handler, p marks it shown.
package com.google.ads.noninterruptive.squeezebackad;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class SqueezeBackAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View content;
    private final Overlay overlay = new Overlay();
    private boolean shown;

    public SqueezeBackAd(View content, View overlayView) {
        this.content = content;
        overlay.j = overlayView;
    }

    public static class Overlay {
        public View j;
    }

    public static void p(SqueezeBackAd ad) {
        ad.shown = true;
    }

    public static Overlay i(SqueezeBackAd ad) {
        return ad.overlay;
    }

    public static Handler e(SqueezeBackAd ad) {
        return ad.handler;
    }

    public static View f(SqueezeBackAd ad) {
        return ad.content;
    }
}
