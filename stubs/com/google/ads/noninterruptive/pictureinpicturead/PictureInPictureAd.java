// Stand-in for Google's non-interruptive picture-in-picture ad (type and its click hook only).
package com.google.ads.noninterruptive.pictureinpicturead;

import android.view.View;

public class PictureInPictureAd {
    public static void b(PictureInPictureAd ad, View view) {
    }
}
