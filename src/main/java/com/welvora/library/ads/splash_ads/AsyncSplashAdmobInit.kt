package com.welvora.library.ads.splash_ads

/**
 * Suspend wrapper around [AsyncSplash.initAdmobApi].
 */
suspend fun AsyncSplash.runAdmobInit() {
    // The activity passed in is the one held by this AsyncSplash.
    initAdmobApi(activity)
}
