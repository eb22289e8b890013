// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served here.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError error) {}

    public void onAdShowedFullScreenContent() {}

    public void onAdImpression() {}

    public void onAdClicked() {}
}
