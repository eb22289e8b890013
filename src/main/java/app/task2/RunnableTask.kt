/*
 * Runs one of seven jobs chosen by kind, each using the two objects and the Boolean fixed at
 * construction. Kinds 2 to 5 and the default only forward all three to a static helper. Kind 0
 * sets or clears the app's notification delegate and completes its TaskCompletionSource on every
 * path, and kind 1 reads a fragment's enter transition. The three public constructors differ only
 * in argument order, so each caller must pair kind with the types its branch casts to.
 */
package app.task2

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Binder
import android.util.Log

import androidx.fragment.app.D0_2
import androidx.fragment.app.Fragment

import app.collection.IndexedMap
import app.notification.NotificationDelegates

import com.applovin.impl.i0_2
import com.applovin.impl.x2_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRequestListener
import com.applovin.mediation.MaxAdRevenueListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.ironsource.za
import com.unity3d.mediation.LevelPlayAdInfo

/**
 * The primary constructor is private, so instances come only from the three secondary constructors
 * below.
 */
class RunnableTask private constructor(val kind: Int, val flag: Boolean, val first: Any?, val second: Any?) : Runnable {

    override fun run() {
        val enter = this.flag
        val to = this.second
        val from = this.first
        when (this.kind) {
            0 -> {
                val context = from as Context
                @Suppress("UNCHECKED_CAST")
                val source = to as TaskCompletionSource<Any?>
                try {
                    // The binder calling uid must equal the app's own uid. On a mismatch the job
                    // logs and returns, and finally still completes the source with null, so
                    // waiters are released on every path, exceptions included.
                    val callingUid = Binder.getCallingUid()
                    if (callingUid != context.applicationInfo.uid) {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package ".plus(context.packageName))
                        return
                    }
                    val prefs = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
                    val edit: SharedPreferences.Editor = prefs.edit()
                    // The initialized marker is written with apply, which saves asynchronously,
                    // before the delegate is changed.
                    edit.putBoolean("proxy_notification_initialized", true)
                    edit.apply()
                    val systemService = context.getSystemService(NotificationManager::class.java)
                    if (enter) {
                        NotificationDelegates.setDelegate(systemService)
                    } else {
                        val notificationDelegate = systemService.notificationDelegate
                        // With flag false the delegate is cleared only when it equals
                        // com.google.android.gms. Any other delegate is left in place.
                        if ("com.google.android.gms" == notificationDelegate) {
                            NotificationDelegates.clearDelegate(systemService)
                        }
                    }
                } finally {
                    source.trySetResult(null)
                }
            }
            1 -> {
                val incoming = from as D0_2
                val outgoing = to as D0_2
                val fragment: Fragment = incoming.c
                val fragment2: Fragment = outgoing.c
                // With enter set the outgoing fragment's enter transition is read, otherwise the
                // incoming one's.
                if (enter) {
                    fragment2.getEnterTransition()
                } else {
                    fragment.getEnterTransition()
                }
            }
            2 -> {
                val listener = to as Runnable
                i0_2.a(from as i0_2, enter, listener)
            }
            3 -> {
                val maxAdRevenueListener = from as MaxAdRevenueListener
                val maxAd = to as MaxAd
                x2_2.r(enter, maxAdRevenueListener, maxAd)
            }
            4 -> {
                val maxAdRequestListener = from as MaxAdRequestListener
                val adUnitId = to as String
                x2_2.l(enter, maxAdRequestListener, adUnitId)
            }
            5 -> {
                val controllerUrl = to as String
                com.ironsource.sdk.controller.v_2.s_2.c(from as com.ironsource.sdk.controller.v_2.s_2, enter, controllerUrl)
            }
            else -> {
                val adInfo = from as LevelPlayAdInfo
                val callback = to as za
                za.k(enter, adInfo, callback)
            }
        }
    }

    /**
     * Fixes kind at 1, so the two D0_2 values feed the transition branch, with from as first and
     * to as second.
     */
    constructor(from: D0_2, to: D0_2, enter: Boolean, map: IndexedMap?) : this(1, enter, from, to)

    /**
     * kind comes last, after the flag and then the two objects in order.
     */
    constructor(enter: Boolean, from: Any?, to: Any?, kind: Int) : this(kind, enter, from, to)

    /**
     * Sets the same fields as the constructor above, with the first object placed ahead of the
     * flag.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, kind: Int) : this(kind, flag, first, second)
}
