// Stand-in for the ironSource / Unity LevelPlay mediation SDK (com.unity3d.ads-mediation:mediation-sdk): an R8-renamed internal of the LevelPlay init; nothing is mediated here, so the step does nothing.
package com.ironsource.rb;

import android.content.Context;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public class a {
    public static void b(com.ironsource.le owner, LevelPlayInitRequest request, Context context, com.ironsource.e5_2 state, LevelPlayInitListener listener) {
    }
}
