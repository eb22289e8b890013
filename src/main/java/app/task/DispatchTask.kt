/*
 * Packs a selector and up to five untyped arguments into a Runnable, so a call can be captured now
 * and made later on whichever thread runs it. The constructor fixes all six fields once, and run
 * casts the fields to the types the chosen case expects before passing them on. A value of the
 * wrong type for a selector therefore fails only when the task runs, not when it is built.
 * Selectors 0 through 11 each have their own case. Any other value falls to a traced block-runner
 * that reports its outcome to both a live data and a result callback.
 */
package app.task

import app.ads.AdCallback
import android.app.Activity
import android.content.Context
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.q_2
import app.callback.ResultCallback
import app.result.ResultState
import app.result.ResultValue
import app.result.SuccessResult
import app.util.AppUtils
import com.welvora.library.ads.app_open_ads.AppOpenManager
import com.welvora.library.ads.callback.AppOpenCallback
import com.applovin.impl.F_2
import com.applovin.impl.c3_2
import com.applovin.impl.f1_2
import com.applovin.impl.g3_2
import com.applovin.impl.l6_2
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.r2_2
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinAd
import com.google.ads.noninterruptive.pictureinpicturead.PictureInPictureAd
import com.google.ads.noninterruptive.pictureinpicturead.PictureInPictureAdEventCallback
import com.google.ads.noninterruptive.pictureinpicturead.PictureInPictureAdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.common.util.concurrent.G_2
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.d0_2
import com.google.common.util.concurrent.g0_2
import com.ironsource.e5_2
import com.ironsource.le
import com.ironsource.rb.a
import com.ironsource.re
import com.ironsource.te
import com.ironsource.ze
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import com.vungle.ads.internal.ui.view.o_2
import com.vungle.ads.internal.ui.z_2
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

// Runnable that performs one of several captured calls, chosen by the selector
class DispatchTask : Runnable {

    /**
     * Picks the branch in run; any value outside 0 to 11, such as 12 or -1, takes the tracing
     * branch at the end.
     */
    @JvmField val selector : Int
    /**
     * The five slots are untyped and their meaning depends entirely on selector; several cases
     * pass them to the callee in a different order from the slot order.
     */
    @JvmField val first : Any?
    @JvmField val second : Any?
    @JvmField val third : Any?
    @JvmField val fourth : Any?
    @JvmField val fifth : Any?

    constructor(first : Any?, second : Any?, third : Any?, fourth : Any?, fifth : Any?, selector : Int){
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.selector = selector
    }

    /**
     * Fills the same fields as the first constructor, but the String is listed second and stored
     * in third. Kotlin picks this overload when the second argument is statically a String?, so
     * callers can list arguments in the order the calls in run use them.
     */
    constructor(first : Any?, third : String?, second : Any?, fourth : Any?, fifth : Any?, selector : Int) {
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.selector = selector
    }

    /**
     * Dispatches once on selector with no retry; exceptions from a callee propagate out of run
     * except where a branch catches them.
     */
    override fun run () {

        when (this@DispatchTask.selector){

            11 -> {

                // Slots pass through in slot order, each cast to a nullable type, so null slots
                // reach the callee unchanged.
                ze.b(
                    this.first as ze?,
                    this.second as re?,
                    this.third as Context?,
                    this.fourth as te?,
                    this.fifth as Context?
                )

            }


            10 -> {

                a.b(
                    this.first as le?,
                    this.second as LevelPlayInitRequest?,
                    this.third as Context?,
                    this.fourth as e5_2?,
                    this.fifth as LevelPlayInitListener?
                )

            }


            9 -> {

                // first is cast to a non-null type, so a null here throws before anything else in
                // this case runs.
                val future = this.first as g0_2<*>
                val settable = this.second as d0_2<Any?>?

                if (future.isDone) {

                    // The !! makes a null second throw, but only on this path; the other path
                    // never reads second.
                    settable!!.setFuture(this.third as ListenableFuture<*>?)

                } else {

                    // Only while first is still pending does fourth matter; if fourth was not
                    // cancelled, this case does nothing.
                    if ((this.fourth as ListenableFuture<*>).isCancelled) {

                        // Cancelling first is gated on compareAndSet reporting success for the
                        // move from NOT_RUN to CANCELLED.
                        if ((fifth as G_2).compareAndSet(
                                com.google.common.util.concurrent.F_2.NOT_RUN,
                                com.google.common.util.concurrent.F_2.CANCELLED
                            )) {

                            // false is the mayInterruptIfRunning argument in the Future contract,
                            // so no running thread is interrupted.
                            future.cancel(false)

                        }

                    }

                }

            }


            8 -> {

                r2_2.f(
                    this.first as r2_2?,
                    this.second as q_2?,
                    this.third as AppLovinAd?,
                    this.fourth as ViewGroup?,
                    this.fifth as Activity?
                )

            }


            7 -> {

                MediationServiceImpl.c(
                    this.first as MediationServiceImpl?,
                    this.second as g3_2?,
                    this.third as Map<*, *>?,
                    this.fourth as Map<*, *>?,
                    this.fifth  as Activity?
                )

            }


            6 -> {

                // Unlike the slot order, the String in third is passed before second.
                l6_2.e(
                    this.first as l6_2?,
                    this.third as String?,
                    this.second as c3_2?,
                    this.fourth as Activity?,
                    this.fifth as MaxAdFormat?
                )

            }


            5 -> {

                f1_2.a(
                    this.first as f1_2?,
                    this.second as View?,
                    this.third as FrameLayout?,
                    this.fourth as ViewTreeObserver?,
                    this.fifth as F_2?
                )

            }


            4 -> {

                AppOpenManager.showAppOpenAd(
                    this.first as AppOpenManager?,
                    this.second as AppOpenAd?,
                    this.third as List<*>?,
                    this.fourth as AppCompatActivity?,
                    this.fifth as AppOpenCallback?
                )

            }

            3 -> {

                // As in selector 6, third goes to the callee ahead of second.
                AppOpenManager.loadAndShowAppOpenAd(
                    this.first as AppOpenManager?,
                    this.third as String?,
                    this.second as Activity?,
                    this.fourth as List<*>?,
                    this.fifth as AppOpenCallback?
                )

            }

            2 -> {

                PictureInPictureAd.h(
                    this.first as PictureInPictureAd?,
                    this.third as String?,
                    this.second as PictureInPictureAdLoadCallback?,
                    this.fourth as PictureInPictureAdEventCallback?,
                    this.fifth as AdRequest?
                )

            }


            // Downloads the JSON key set, stores the entry for the key id and wakes the waiting thread
            0 -> {

                val url = this.first as URL
                val result = this.second as Ref.ObjectRef<String>
                val keyId = this.third as String
                val lock = this.fourth as ReentrantLock
                val condition = this.fifth as Condition

                // openConnection does not contact the server yet; the request is made when
                // inputStream is first read below.
                val urlConnection = url.openConnection() as HttpURLConnection

                try {

                    // readText holds the whole body in memory, and a status of 400 or above makes
                    // inputStream throw an IOException, which lands in the catch.
                    val json = urlConnection.inputStream.bufferedReader().readText()
                    urlConnection.inputStream.close()
                    // Parse the JSON string to get the public key
                    val jsonObject = JSONObject(json)
                    // optString does not throw when the key id is absent, so result.element is
                    // still overwritten in that case. Only exceptions, such as bad JSON or a
                    // failed read, leave it unchanged.
                    val publicKey = jsonObject.optString(keyId)
                    result.element = publicKey

                } catch (e: Exception) {

                    // Failures are only logged, with fallback text when the exception has no
                    // message. The caller can tell only because result.element keeps its earlier
                    // value.
                    Log.d(PublicKeyFetcher::class.java.name, e.message ?: "Error getting public key")

                } finally {

                    // Because this runs in finally, the waiter is signalled on success and failure
                    // alike; signal is called while holding lock, as Condition requires.
                    urlConnection.disconnect()
                    lock.withLock { condition.signal() }

                }

            }


            1-> {

                z_2.a(
                    this@DispatchTask.first as o_2?,
                    this@DispatchTask.third as String?,
                    this@DispatchTask.second as AdCallback?,
                    this@DispatchTask.fourth as z_2?,
                    this@DispatchTask.fifth as WebView?
                )

            }


            else -> {

                // Read once, so beginSection and endSection stay paired even if tracing is
                // switched while the block runs.
                val shouldTrace = AppUtils.isTracingEnabled()

                try {
                    //Pre-Trace
                    if(shouldTrace) Trace.beginSection(AppUtils.truncateString(this.third as String))
                    //Main Execution
                    try {

                        (this.second as Function0<*>).invoke()
                        // Reached only when invoke returns normally. The same success value goes
                        // to both the live data and the callback.
                        val result : SuccessResult = ResultState.SUCCESS
                        (this.fourth as MutableLiveData<Any?>).postValue(result)
                        (this.fifth as ResultCallback).set(result)

                    } catch (e : Throwable){

                        (this.fourth as MutableLiveData<Any?>).postValue(ResultValue((e)))
                        (this.fifth as ResultCallback).setException((e))

                    }

                } finally {
                    //Post-Trace
                    if (shouldTrace) Trace.endSection()
                }

            }
        }

    }

}
