/*
 * Application class for the ad library base class. It supplies the Adjust token and the Facebook
 * app id from string resources, and a fixed false debug flag.
 */
package com.solletor.compass.maps.digitalcompass;

import com.orhanobut.hawk.Hawk;
import com.welvora.library.ads.app_open_ads.AppOpenManager;
import com.welvora.library.application.AdsApplication;
import com.solletor.compass.maps.digitalcompass.activity.SplashActivity;

public class MyApplication  extends AdsApplication {
    public static final int initialFlag = 0;

    @Override
    public final String getAppTokenAdjust() {
        return getString(R.string.adjust_token);
    }
    @Override
    public final Boolean buildDebug() {
        return Boolean.FALSE;
    }

    @Override
    public final String getFacebookID() {
        return getString(R.string.facebook_app_id);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Hawk must be built before any Hawk read or write elsewhere in the app. SplashActivity is
        // then passed to AppOpenManager's disableAppResumeWithActivity.
        Hawk.init(this).build();
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity.class);
    }

}
