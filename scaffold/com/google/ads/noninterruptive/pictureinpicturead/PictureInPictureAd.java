package com.google.ads.noninterruptive.pictureinpicturead;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

public class PictureInPictureAd {
    public static void b(PictureInPictureAd ad, View view) {
    }

    public static void h(PictureInPictureAd ad, String adUnitId, PictureInPictureAdLoadCallback loadCallback, PictureInPictureAdEventCallback eventCallback, AdRequest request) {
    }
}
