// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk): the full-screen ad activity, with R8-renamed steps; nothing is served here, so the step does nothing.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public static void e(AppLovinFullscreenActivity activity, Long delayMillis) {
    }

    public static void f(AppLovinFullscreenActivity activity, com.applovin.impl.r2_2 presenter) {
    }
}
