// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk): an R8-renamed internal; no ad is served here, so the step does nothing.
package com.applovin.impl;

import android.app.Activity;
import com.applovin.mediation.MaxAdFormat;

public class l6_2 {
    public static void e(l6_2 owner, String adUnitId, c3_2 request, Activity activity, MaxAdFormat format) {
    }
}
