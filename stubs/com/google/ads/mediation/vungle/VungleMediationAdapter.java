// Stand-in for the AdMob Vungle mediation adapter (com.google.ads.mediation:vungle): its log tag.
package com.google.ads.mediation.vungle;

public class VungleMediationAdapter {
    public static final String TAG = "VungleMediationAdapter";
}
