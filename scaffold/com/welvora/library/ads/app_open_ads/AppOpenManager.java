package com.welvora.library.ads.app_open_ads;

public class AppOpenManager {
    public static AppOpenManager getInstance() {
        return new AppOpenManager();
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {}
}
