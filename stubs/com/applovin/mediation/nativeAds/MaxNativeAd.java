// Stand-in for AppLovin's MaxNativeAd (type only).
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
