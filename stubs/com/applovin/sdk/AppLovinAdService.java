// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk): every ad request answers "no fill".
package com.applovin.sdk;

public class AppLovinAdService {
    public static final int NO_FILL = 204;

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        // Fails synchronously, where AppLovin loads asynchronously.
        listener.failedToReceiveAd(NO_FILL);
    }

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        listener.failedToReceiveAd(NO_FILL);
    }
}
