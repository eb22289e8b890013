/*
 * Turns the consent check callback into a coroutine resume. On the first callback it starts Admob
 * only on success, stores the elapsed time and done flag on the shared AsyncSplash, then resumes
 * the waiting continuation.
 */
package com.welvora.library.ads.splash_ads

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.welvora.library.ads.admob.Admob
import com.welvora.library.ads.app_open_ads.AppOpenManager
import com.welvora.library.ump.AdsConsentManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * UMPResultListener that resumes the waiting coroutine once the UMP check completes.
 *
 * One-shot guard via [isResumed] so the continuation is resumed only once.
 */
class AdsConsentResultListener(
    private val isResumed: Ref.BooleanRef,
    private val activity: AppCompatActivity?,
    private val splash: AsyncSplash,
    private val startTimeInitAdsConsentManager: Long,
    private val continuation: Continuation<Unit>
) : AdsConsentManager.UMPResultListener {

    override fun onCheckUMPSuccess(success: Boolean) {
        // Resuming a Continuation twice throws IllegalStateException, so every later callback
        // exits here.
        if (isResumed.element) return
        isResumed.element = true

        if (success) {
            Admob.getInstance().initAdmob(activity, AdmobInitCallback)
            activity?.let { AppOpenManager.getInstance().disableAppResumeWithActivity(it.javaClass) }
        }

        // Elapsed milliseconds, for example a start of 1000 and a current time of 1450 gives 450.
        splash.timeInitAdsConsentManager = System.currentTimeMillis() - startTimeInitAdsConsentManager
        splash.initAdsConsentManager = true
        // The splash fields are set before resuming so the resumed code already sees them.
        continuation.resume(Unit)
        Log.d(splash.TAG, "initAdsConsentManager.")
    }

}
