// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk): a banner view that records its
// listeners and shows nothing.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinAdView extends FrameLayout {
    /**
     * Listeners are only stored and never called, unlike AppLovin's view, which reports ad events.
     */
    public AppLovinAdDisplayListener displayListener;
    public AppLovinAdClickListener clickListener;
    public AppLovinAdViewEventListener eventListener;

    public AppLovinAdView(Context context) {
        super(context);
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        clickListener = listener;
    }

    public void setAdViewEventListener(AppLovinAdViewEventListener listener) {
        eventListener = listener;
    }
}
