/*
 * Receives the Mobile Ads SDK's initialization-complete notice and only logs it; the status passed
 * in is not read.
 */
package com.welvora.library.ads.splash_ads

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Told when the Mobile Ads SDK has finished initialising after consent. */
object AdmobInitCallback : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        Log.d("AsyncSplash", "initAdmob: complete")
    }
}
