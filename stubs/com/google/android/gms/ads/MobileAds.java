// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served here.
// Initialisation contacts no ad server: it answers "complete" on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
    }

    /** Every ad load of the stand-in ends here: "no fill", delivered later on the main looper. */
    static void answerNoFill(Runnable deliver) {
        new Handler(Looper.getMainLooper()).post(deliver);
    }

    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
