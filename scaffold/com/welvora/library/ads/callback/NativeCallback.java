package com.welvora.library.ads.callback;

import com.google.android.gms.ads.nativead.NativeAd;

// scaffold (owner: ads)
public class NativeCallback {
    public void onAdImpression() {}
    public void onNativeAdLoaded(NativeAd ad) {}
}
