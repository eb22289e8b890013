// Stand-in for the AdMob AppLovin mediation adapter (com.google.ads.mediation:applovin): the banner
// adapter state its initialisation callback fills in.
package com.google.ads.mediation.applovin;

import android.content.Context;

import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

public class c_2 implements AppLovinAdLoadListener, AppLovinAdDisplayListener, AppLovinAdClickListener,
        AppLovinAdViewEventListener {
    public interface Initializer {
        AppLovinSdk b(Context context);
    }

    public Initializer d;
    public AppLovinSdk b;
    public String c;
    public b_2 a;
    public int lastError;

    @Override
    public void failedToReceiveAd(int errorCode) {
        lastError = errorCode;
    }
}
