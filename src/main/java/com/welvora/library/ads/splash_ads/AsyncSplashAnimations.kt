package com.welvora.library.ads.splash_ads

import com.welvora.library.ads.admob.Admob
import com.welvora.library.ads.app_open_ads.AppOpenManager
import com.welvora.mylibrary.R

/**
 * Apply the custom dialog animation set, complete the flow and then
 * start preloading the resume ad.
 */
fun AsyncSplash.applyCustomAnimations(onAsyncSplashDone: () -> Unit) {
    val customAnimationList = arrayListOf(
        R.raw.ads_1,
        R.raw.ads_2,
        R.raw.ads_3,
        R.raw.ads_4,
        R.raw.ads_5,
        R.raw.ads_6,
        R.raw.ads_7,
        R.raw.ads_8,
        R.raw.ads_9,
        R.raw.ads_10
    )
    // Admob and AppOpenManager get the same list, so both dialogs use identical animations.
    Admob.getInstance().setCustomAnimationDialog(customAnimationList)
    AppOpenManager.getInstance().setCustomAnimationDialog(customAnimationList)
    // The caller's completion runs before the resume ad preload starts.
    onAsyncSplashDone()
    loadAdPreloadResume()
}
