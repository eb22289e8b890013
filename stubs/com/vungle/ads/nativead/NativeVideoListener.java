// Stand-in for the Vungle (Liftoff Monetize) SDK, com.vungle:vungle-ads: native ad video events.
package com.vungle.ads.nativead;

public interface NativeVideoListener {
    void onVideoEnd();

    void onVideoMute();

    void onVideoPause();

    void onVideoPlay();

    void onVideoUnmute();
}
