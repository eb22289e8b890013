// Stand-in for Google's non-interruptive picture-in-picture ad (type, its click hook and its load
// step h; no ad is served here, so the steps do nothing).
package com.google.ads.noninterruptive.pictureinpicturead;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

public class PictureInPictureAd {
    public static void b(PictureInPictureAd ad, View view) {
    }

    public static void h(PictureInPictureAd ad, String adUnitId, PictureInPictureAdLoadCallback loadCallback,
                         PictureInPictureAdEventCallback eventCallback, AdRequest request) {
    }
}
