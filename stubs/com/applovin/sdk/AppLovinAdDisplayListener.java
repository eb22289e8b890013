// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk): ad view events.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
}
