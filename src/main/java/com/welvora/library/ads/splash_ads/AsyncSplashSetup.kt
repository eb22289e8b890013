package com.welvora.library.ads.splash_ads

import com.welvora.library.Utils.RemoteConfigHelper

/**
 * Set up the AdsSplash engine from remote config, wire ad keys/flags, and launch
 * the splash ad sequence.
 */
fun AsyncSplash.setupAdsSplash() {
    logEventStep("StartAdSplash")
    val rateAoaInterSplash: String = RemoteConfigHelper.getInstance().get_config_string(
        activity, RemoteConfigHelper.rate_aoa_inter_splash
    )
    // An empty rate_aoa_inter_splash value falls back to "0_100", so AdsSplash.init never receives
    // an empty rate.
    adsSplash = AdsSplash.init(
        RemoteConfigHelper.getInstance().get_config(activity, keyAdsOpenSplash),
        RemoteConfigHelper.getInstance().get_config(activity, keyAdsInterSplash),
        rateAoaInterSplash.ifEmpty { "0_100" }
    )
    // The setters are skipped if init returned null, but showAdsSplash still runs.
    adsSplash?.setKeyAdsInterSplash(keyAdsInterSplash)
    adsSplash?.setKeyAdsOpenSplash(keyAdsOpenSplash)
    adsSplash?.setLoopAdsSplash(isLoopAdsSplash)
    showAdsSplash(activity, appOpenCallback, interCallback)
}
