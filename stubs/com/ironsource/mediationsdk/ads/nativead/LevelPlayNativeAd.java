// Stand-in for the ironSource / Unity LevelPlay mediation SDK (com.unity3d.ads-mediation:mediation-sdk): a native ad, with an R8-renamed step; nothing is served here, so the step does nothing.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class LevelPlayNativeAd {
    public static void e(LevelPlayNativeAd ad, IronSourceError error) {
    }
}
