// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk): the SDK instance and its ad service.
package com.applovin.sdk;

public class AppLovinSdk {
    private final AppLovinAdService adService = new AppLovinAdService();

    public AppLovinAdService getAdService() {
        return adService;
    }
}
