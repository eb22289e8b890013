/*
 * Base Application for apps that use the library's ads. Subclasses supply three settings, and
 * start-up hands the application to AppOpenManager.
 */
package com.welvora.library.application;

import android.app.Application;

import com.welvora.library.ads.app_open_ads.AppOpenManager;

/** Base application of an app that shows the library's ads: follows the activities for the resume ad. */
public abstract class AdsApplication extends Application {
    public abstract String getAppTokenAdjust();

    public abstract Boolean buildDebug();

    public abstract String getFacebookID();

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, so AppOpenManager is set up before the
        // first activity opens.
        AppOpenManager.getInstance().init(this);
    }
}
