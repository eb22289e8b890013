/*
 * Receives a native-ad waterfall's outcome: the filled ad, a single failure, or an impression.
 */
package com.welvora.library.ads.callback;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeCallback {
    public void onNativeAdLoaded(NativeAd nativeAd) {}

    public void onAdFailedToLoad() {}

    public void onAdImpression() {}
}
