// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk): ad load results.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void failedToReceiveAd(int errorCode);
}
