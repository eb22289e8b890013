/*
 * Base class with empty methods for interstitial flows; a caller subclasses it, overrides only the
 * events it needs, and puts its continuation in onNextAction.
 */
package com.welvora.library.ads.callback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Interstitial events; onNextAction comes last on every path (closed, failed to load or to show). */
public class InterCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {}

    public void onAdFailedToLoad() {}

    public void onAdShowedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdImpression() {}

    public void onNextAction() {}
}
