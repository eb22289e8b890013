package com.welvora.library.ads.app_open_ads;
public class AppOpenManager {
    public static AppOpenManager getInstance() { return null; }
    public void disableAppResumeWithActivity(Class<?> c) {}
}
