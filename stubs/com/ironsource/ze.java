// Stand-in for the ironSource / Unity LevelPlay mediation SDK (com.unity3d.ads-mediation:mediation-sdk): an R8-renamed internal; nothing is mediated here, so the step does nothing.
package com.ironsource;

import android.content.Context;

public class ze {
    public static void b(ze owner, re request, Context context, te listener, Context appContext) {
    }
}
