package com.welvora.library.ads.splash_ads

/**
 * Suspend wrapper around [AsyncSplash.initBilling].
 */
suspend fun AsyncSplash.runBillingInit() {
    // Unlike the other init wrappers, initBilling takes no activity.
    initBilling()
}
