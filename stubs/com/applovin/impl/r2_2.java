// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk): an R8-renamed internal; no ad is served here, so the step does nothing.
package com.applovin.impl;

import android.app.Activity;
import android.view.ViewGroup;
import com.applovin.sdk.AppLovinAd;

public class r2_2 {
    public static void f(r2_2 owner, androidx.lifecycle.q_2 lifecycle, AppLovinAd ad, ViewGroup container, Activity activity) {
    }
}
