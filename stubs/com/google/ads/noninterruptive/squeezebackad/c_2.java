// Stand-in for an R8-renamed step of Google's squeeze-back ad, run once the overlay has shown;
// no ad is served here, so it has nothing to do.
package com.google.ads.noninterruptive.squeezebackad;

public class c_2 implements Runnable {
    public final SqueezeBackAd.Overlay overlay;
    public final int kind;

    public c_2(SqueezeBackAd.Overlay overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
