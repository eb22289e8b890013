// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk): an ad, type only.
package com.applovin.sdk;

public interface AppLovinAd {
}
