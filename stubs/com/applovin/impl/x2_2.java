// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk): R8-renamed listener calls; nothing is served here, so the step does nothing.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class x2_2 {
    public static void r(boolean flag, MaxAdRevenueListener listener, MaxAd ad) {
    }

    public static void l(boolean flag, MaxAdRequestListener listener, String adUnitId) {
    }
}
