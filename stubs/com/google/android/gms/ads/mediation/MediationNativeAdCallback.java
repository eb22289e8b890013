// Stand-in for Google Mobile Ads mediation (play-services-ads): the native ad events a mediation
// adapter reports.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
    void onVideoComplete();

    void onVideoMute();

    void onVideoPause();

    void onVideoPlay();

    void onVideoUnmute();
}
