// Stand-in for the ironSource / Unity LevelPlay mediation SDK (com.unity3d.ads-mediation:mediation-sdk): an R8-renamed internal; nothing is served here, so the step does nothing.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdInfo;

public class za {
    public static void k(boolean flag, LevelPlayAdInfo adInfo, za listener) {
    }
}
