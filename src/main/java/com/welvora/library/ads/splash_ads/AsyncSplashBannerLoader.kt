package com.welvora.library.ads.splash_ads

import androidx.lifecycle.LifecycleOwner

/**
 * Load the splash banner into the splash banner frame.
 */
fun AsyncSplash.loadBannerOnSplash(lifecycleOwner: LifecycleOwner) {
    // Frame, banner id list and ads key all come from this AsyncSplash.
    loadBannerSplash(
        activity, lifecycleOwner, frAdsBannerSplash, listIdBannerSplash, adsKey
    )
}
