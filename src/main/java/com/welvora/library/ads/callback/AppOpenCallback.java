/*
 * Empty default methods, so callers override only the events they use; onNextAction is the single
 * continuation point of each app-open flow.
 */
package com.welvora.library.ads.callback;

import com.google.android.gms.ads.appopen.AppOpenAd;

/** App-open ad events; onNextAction comes last on every path (closed, failed to load or to show). */
public class AppOpenCallback {
    public void onAdLoaded(AppOpenAd appOpenAd) {}

    public void onAdFailedToLoad() {}

    public void onAdShowedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdImpression() {}

    public void onNextAction() {}
}
