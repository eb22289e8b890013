// Stand-in for AppLovin's MaxNativeAdView (its click hook only).
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, View view) {
    }
}
