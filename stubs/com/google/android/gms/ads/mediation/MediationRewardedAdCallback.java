// Stand-in for Google Mobile Ads mediation (play-services-ads): the rewarded ad events a mediation
// adapter reports.
package com.google.android.gms.ads.mediation;

public interface MediationRewardedAdCallback {
    void reportAdClicked();

    void reportAdImpression();

    void onAdOpened();

    void onAdClosed();

    void onUserEarnedReward();
}
