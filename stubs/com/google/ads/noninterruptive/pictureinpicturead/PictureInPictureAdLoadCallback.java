// Stand-in for Google's non-interruptive picture-in-picture ad: PictureInPictureAdLoadCallback, type only.
package com.google.ads.noninterruptive.pictureinpicturead;

public abstract class PictureInPictureAdLoadCallback {
}
