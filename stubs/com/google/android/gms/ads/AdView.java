// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served here.
// A banner view that draws nothing: every load answers "no fill" through its AdListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        // Overwrites freely, as setAdSize does; the SDK throws IllegalStateException on setting
        // either a second time.
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.answerNoFill(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(MobileAds.noFill());
        });
    }

    public void destroy() {
        adListener = null;
    }
}
