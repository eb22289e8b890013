package com.welvora.library.ads.splash_ads

import androidx.lifecycle.y_2

/**
 * Load the splash banner into the splash banner frame.
 */
fun AsyncSplash.loadBannerOnSplash(lifecycleOwner: y_2) {
    // Frame, banner id list and ads key all come from this AsyncSplash.
    loadBannerSplash(
        activity, lifecycleOwner, frAdsBannerSplash, listIdBannerSplash, adsKey
    )
}
