package com.welvora.library.ads.app_open_ads;

// scaffold (owner: ads)
public class AppOpenManager {
    public static AppOpenManager getInstance() { return new AppOpenManager(); }
    public void disableAppResumeWithActivity(Class<?> c) {}
}
