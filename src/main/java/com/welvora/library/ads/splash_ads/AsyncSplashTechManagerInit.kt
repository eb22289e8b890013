package com.welvora.library.ads.splash_ads

/**
 * Suspend wrapper around [AsyncSplash.initTechManager].
 */
suspend fun AsyncSplash.runTechManagerInit() {
    // The activity passed in is the one held by this AsyncSplash.
    initTechManager(activity)
}
