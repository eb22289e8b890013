// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk): a loaded ad, type only.
package com.applovin.mediation;

public interface MaxAd {
}
