package com.welvora.library.ads.splash_ads

import android.util.Log

/**
 * Log the measured download speed and forward it to the supplied [onResult] callback.
 */
fun AsyncSplash.reportDownloadSpeed(downloadSpeedMbps: Double, onResult: (Double) -> Unit) {
    Log.d(TAG, "measureDownloadSpeed: $downloadSpeedMbps")
    // The speed is forwarded unchanged after logging.
    onResult(downloadSpeedMbps)
}
