/*
 * Defers a fixed set of small actions into one Runnable. A caller builds it with a kind number and
 * two values and hands it to any thread or executor, and run() picks the branch for that number.
 * Each branch casts both values back to the types it expects, then either forwards them to another
 * component or does short work itself, such as requeueing cached events, completing a callback or
 * tagging views. Kind 2 builds a kind 3 instance and sends it to the UI thread, so those two
 * always run in that order.
 */
package tasks

import safety.SafeCall
import viewtags.ViewTagHolder
import consent.ConsentFlow
import consentresults.ConsentResult
import app.cache.TypedDispatcher
import app.task2.IntentHandler
import handlers.ResultSupplier
import textinput.EditTextListener
import eventcache.EventCache
import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustThirdPartySharing
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.r2_2
import com.facebook.internal.D_2
import com.facebook.internal.G_2
import com.facebook.login.widget.LoginButton
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.metrics.AppStartTrace
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.vungle.ads.BidTokenCallback
import com.vungle.ads.internal.persistence.FilePreferences
import com.vungle.ads.internal.z2_2
import cleanup.Releasable
import prefs.PrefsHolder
import fonts.Typefaces
import events.EventDispatcher
import events.EventPair
import nativeads.AdSlot
import nativeads.NativeAdPresenter
import metrics.Event
import metrics.EventBuilder
import metrics.ProcessState
import providers.Collector
import providers.Provider
import executors.ThreadSettings
import executors.TaskCallback
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import collections.CollectionUtils
import deferred.ProviderSlot
import deferred.ResultHolder
import java.util.HashMap
import java.util.concurrent.Callable

/**
 * Runs one of several deferred tasks, chosen by [kind], against the two captured values.
 */
class DispatchRunnable(val kind: Int, val first: Any?, val second: Any?) :
    java.lang.Runnable {

    override fun run() {
        // Each branch casts first and second to its own expected types, so a pair built for
        // another kind fails with ClassCastException; nullable casts such as Long? or Int? let
        // that branch accept null.
        when (kind) {
            28 -> {
                val activity = first as AppLovinFullscreenActivity
                val delayMillis = second as Long?
                AppLovinFullscreenActivity.e(activity, delayMillis)
            }
            27 -> {
                val handler = first as ActivityHandler
                val config = second as AdjustConfig
                ActivityHandler.g(handler, config)
            }
            26 -> {
                val handler = first as ActivityHandler
                val sharing = second as AdjustThirdPartySharing
                // The arguments go in reverse of capture order, sharing first and handler second.
                ActivityHandler.U(sharing, handler)
            }
            25 -> {
                // Requeue the events while the id is pending; drop them after five attempts.
                val eventId = first as Int?
                val events = second as List<*>
                // Only an id that is pending and not yet processed touches the shared cache. With
                // flushCount at 0, calls one to five each put these events at the front of the
                // list and raise the count to 1 through 5; the sixth sees 5, clears the whole
                // pending list, not only these events, and resets the count to 0.
                if (!CollectionUtils.contains(EventCache.processedIds, eventId)) {
                    if (CollectionUtils.contains(EventCache.pendingIds, eventId)) {
                        if (EventCache.flushCount >= 5) {
                            EventCache.pendingEvents().clear()
                            EventCache.flushCount = 0
                        } else {
                            EventCache.pendingEvents().addAll(0, events)
                            EventCache.flushCount++
                        }
                    }
                }
            }
            24 -> {
                val view = first as View
                val callback = second as EditTextListener
                // The listener class is skipped entirely while SafeCall marks it as crashing, and
                // views that are not EditText get no callback.
                if (!SafeCall.isCrashing(EditTextListener::class.java)) {
                    try {
                        if (view is EditText) {
                            callback.onEditText(view)
                        }
                    } catch (throwable: Throwable) {
                        // Any throwable from the callback goes to SafeCall instead of leaving
                        // run().
                        SafeCall.handleThrowable(EditTextListener::class.java, throwable)
                    }
                }
            }
            23 -> {
                val session = first as com.vungle.ads.internal.session.b_2
                val placementId = second as String
                com.vungle.ads.internal.session.b_2.a(session, placementId)
            }
            22 -> {
                val supplier = first as Callable<*>
                // The second value is a holder, and the callback is its target.
                val callback = (second as TypedDispatcher).target as TaskCallback
                // Only Exception subclasses reach setError; an Error from call() leaves run() and
                // the callback gets neither a result nor an error.
                try {
                    val result = supplier.call()
                    callback.setResult(result)
                } catch (error: Exception) {
                    callback.setError(error)
                }
            }
            21 -> {
                // Apply the thread priority and policy before running the task.
                val settings = first as ThreadSettings
                // Priority and policy apply to whichever thread runs this, and nothing here
                // restores them, so they stay in force for later work on that thread; a null
                // policy keeps the current one.
                Process.setThreadPriority(settings.priority)
                val threadPolicy = settings.threadPolicy
                if (threadPolicy != null) StrictMode.setThreadPolicy(threadPolicy)
                (second as java.lang.Runnable).run()
            }
            20 -> {
                // Queue the result until the collected list exists, then add its value directly.
                val collector = first as Collector
                val result = second as ResultHolder
                // The lock on the collector keeps the null check and the add from interleaving
                // with other code that locks it. Queued entries are the holders themselves, while
                // the list receives result.get().
                synchronized(collector) {
                    val resultList = collector.collected
                    if (resultList == null) {
                        collector.pending.add(result)
                    } else {
                        resultList.add(result.get())
                    }
                }
            }
            19 -> {
                // Hand the value to the waiting slot; a provider may only be filled once.
                val provider = first as Provider
                val result = second as ResultHolder
                // The UNSET check runs before the lock; inside it the slot is taken and cleared
                // and the value stored together.
                if (provider.value !== Provider.UNSET) {
                    throw IllegalStateException("provide() can be called only once.")
                } else {
                    val slot: ProviderSlot?
                    synchronized(provider) {
                        slot = provider.slot
                        provider.slot = null
                        provider.value = result
                    }
                    // Fulfilling after the synchronized block keeps the slot's own work from
                    // running while the provider is locked.
                    slot!!.fulfill(result)
                }
            }
            18 -> {
                val adapter = first as com.vungle.ads.internal.platform.c_2
                val result = second as com.vungle.ads.internal.network.w_2
                com.vungle.ads.internal.platform.c_2.a(adapter, result)
            }
            17 -> {
                val preferences = first as FilePreferences
                val values = second as HashMap<*, *>
                // The map is typed only as HashMap<*, *>, so its key and value types are not
                // checked here.
                FilePreferences.a(preferences, values)
            }
            16 -> {
                val downloadJob = first as com.vungle.ads.internal.load.j
                val error = second as Throwable
                com.vungle.ads.internal.load.i_2.a(downloadJob, error)
            }
            15 -> {
                val pipeline = first as com.vungle.ads.internal.load.g_2
                val advertisement = second as com.vungle.ads.internal.model.b_2
                com.vungle.ads.internal.load.c_2.a(pipeline, advertisement)
            }
            14 -> {
                val presenter = first as NativeAdPresenter
                val slot = second as AdSlot
                // Only the container comes from the slot, through its holder's frame, which must
                // be a FrameLayout; the ad and config come from the presenter, and the last
                // argument is a fixed string.
                val holder = slot.holder
                val adContainer = holder.frame as FrameLayout
                NativeAdPresenter.present(
                    presenter,
                    presenter.nativeAd,
                    adContainer,
                    presenter.config,
                    "native_intro_full_2"
                )
            }
            13 -> {
                val bus = first as EventDispatcher
                val eventData = second as EventPair

                // The pair is split so the dispatcher gets key and value as separate arguments.
                bus.dispatch(eventData.key, eventData.value)
            }
            12 -> {
                val callback = first as BidTokenCallback
                val loadCallback = second as Lazy<*>
                // The Lazy wrapper is passed itself; this branch never reads its value.
                z2_2.a(callback, loadCallback)
            }
            11 -> {
                val trace = first as AppStartTrace
                val builder = second as EventBuilder
                // The builder is built when run() executes, not when this runnable was created, so
                // the event reflects the builder's state at that moment.
                val perfModel = builder.build() as Event
                trace.b.c(perfModel, ProcessState.FOREGROUND_BACKGROUND)
            }
            10 -> {
                val applicator = first as Typefaces
                val font = second as Typeface
                applicator.applyTypeface(font)
            }
            9 -> {
                val state = first as PrefsHolder
                val context = second as Context?
                if (state.prefs == null && context != null) {
                    state.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE)
                }
            }
            8 -> {
                val task = (first as java.lang.Runnable)
                val handler = (second as Releasable)
                try {
                    // The finally block releases the handler whether the task returns or throws; a
                    // thrown exception still leaves run() after the release.
                    task.run()
                } finally {
                    handler.release()
                }
            }
            7 -> {
                val executor = first as com.mbridge.msdk.config.component.pipeline.a_2
                val request = second as com.mbridge.msdk.config.component.base.b_2
                com.mbridge.msdk.config.component.pipeline.a_2.c(executor, request)
            }
            6 -> {
                val supplier = first as ResultSupplier<*>
                val callback = second as TaskCompletionSource<Any>
                try {
                    // Only Exception subclasses complete the task with setException; an Error
                    // leaves run() and the task is not completed here.
                    val result = supplier.supply()
                    callback.setResult(result)
                } catch (error: Exception) {
                    callback.setException(error)
                }
            }
            5 -> {
                val handler = first as IntentHandler
                val intent = second as Intent
                handler.handle(intent)
            }
            4 -> {
                val consentFlow = (first as ConsentFlow)
                val callback = (second as ConsentResult)
                consentFlow.complete(callback, Unit)
            }
            3 -> {
                val button = first as LoginButton
                // The button is skipped while SafeCall marks it as crashing, and null settings end
                // the branch. The h call needs the settings' c flag true and the button VISIBLE,
                // and any throwable goes to SafeCall.
                if (!SafeCall.isCrashing(button)) {
                    val versionedNuxSettings = second as D_2?
                    if (versionedNuxSettings != null) {
                        try {
                            if (versionedNuxSettings.c && button.visibility == View.VISIBLE) {
                                button.h(versionedNuxSettings.b)
                            }
                        } catch (throwable: Throwable) {
                            SafeCall.handleThrowable(button, throwable)
                        }
                    }
                }
            }
            2 -> {
                val appId = first as String
                val loginButton = second as LoginButton
                // The settings are fetched on whatever thread runs kind 2; only the view work
                // moves to the UI thread.
                val versionedNuxSettings =
                    G_2.k(appId, false)
                // runOnUiThread runs the kind 3 instance at once when already on the UI thread and
                // otherwise queues it there.
                loginButton.activity.runOnUiThread(DispatchRunnable(3, loginButton, versionedNuxSettings))
            }
            1 -> {
                // Stamp each view with the current time, then clear the second tag.
                val holder = first as ViewTagHolder
                val views = second as Array<View>
                // A key of -1 turns its step off. Each view gets its own System.nanoTime()
                // reading, so stamps within one array can differ slightly, and every view is
                // stamped before any is cleared.
                if (holder.timeTagKey != -1) {
                    views.forEach {
                        it.setTag(holder.timeTagKey, System.nanoTime())
                    }
                }
                if (holder.clearTagKey != -1) {
                    views.forEach {
                        it.setTag(holder.clearTagKey, null)
                    }
                }
            }
            0 -> {
                val adView = first as LevelPlayNativeAd
                val error = second as IronSourceError

                LevelPlayNativeAd.e(adView, error)
            }
            else -> {
                // Any kind not matched above, including values below 0 or above 28, lands here and
                // needs these two types.
                val activity = first as AppLovinFullscreenActivity
                val state = second as r2_2
                AppLovinFullscreenActivity.f(activity, state)
            }
        }
    }
}
