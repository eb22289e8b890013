// Stand-in for the AdMob AppLovin mediation adapter (com.google.ads.mediation:applovin): called
// once the AppLovin SDK is initialised.
package com.google.ads.mediation.applovin;

public interface e_2 {
    void onInitializeSuccess();
}
