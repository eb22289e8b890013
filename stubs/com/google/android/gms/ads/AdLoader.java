// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served here.
// Native ad loader: every load answers "no fill" through its AdListener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final AdListener adListener;

    AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.answerNoFill(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(MobileAds.noFill());
        });
    }

    public static class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            // The listener is dropped, so onNativeAdLoaded is never called; the SDK keeps it for
            // loaded ads.
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
