package com.welvora.library.ads.inter_ads;
public class InterManager {
    public static void showInterAdPreload(android.app.Activity a, String b, String c, com.welvora.library.ads.callback.InterCallback d, boolean e) {}
    public static void loadInterAdPreload(android.app.Activity a, String b, String c) {}
}
