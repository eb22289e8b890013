// Stand-in for Play In-App Updates (com.google.android.play:app-update), which is not served here.
package com.google.android.play.core.appupdate;

import android.content.Context;

import update.AppUpdateManagerImpl;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {}

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManagerImpl(context);
    }
}
