package com.welvora.library.ads.splash_ads

/**
 * Suspend wrapper around [AsyncSplash.initAdsConsentManager].
 */
suspend fun AsyncSplash.runUmpInit() {
    // The activity passed in is the one held by this AsyncSplash.
    initAdsConsentManager(activity)
}
