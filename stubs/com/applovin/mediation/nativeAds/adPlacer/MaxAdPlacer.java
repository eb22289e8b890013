// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk): the native ad placer, with an
// R8-renamed step; nothing is served here, so the step does nothing.
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.Collection;

public class MaxAdPlacer {
    public static void b(MaxAdPlacer placer, int position, Collection<?> positions) {
    }
}
