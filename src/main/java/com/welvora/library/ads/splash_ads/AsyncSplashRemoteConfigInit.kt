package com.welvora.library.ads.splash_ads

/**
 * Suspend wrapper around [AsyncSplash.initRemoteConfig].
 */
suspend fun AsyncSplash.runRemoteConfigInit() {
    // The activity passed in is the one held by this AsyncSplash.
    initRemoteConfig(activity)
}
