/*
 * Wraps one deferred call per instance so it can be posted as a Runnable. A constructor stores a
 * kind code, a target, a payload and an int argument, and run() switches on the kind to cast
 * target and payload to the types that branch expects and make one call. Kinds 0 to 6 each have
 * their own branch, and any other value falls to the billing query. The casts are unchecked, so
 * target and payload must match the kind or run() throws ClassCastException.
 */
package app.runner

import activity.ComponentResultRegistry
import activitycontract.PendingResult
import activityresult.ActivityResultRegistry

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap

import billing.BillingClientWrapper
import billing.ProductType
import billing.PurchaseQueryCallback
import billing.PurchaseTracker

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.common.util.concurrent.D_2
import com.google.common.util.concurrent.ListenableFuture
import com.unity3d.ads.InitializationListener
import com.unity3d.services.core.properties.SdkProperties
import com.vungle.ads.internal.util.i_2
import com.vungle.ads.internal.util.j

import java.io.Serializable

import kotlin.jvm.internal.Ref

import safety.SafeCall

// Runs one of several deferred tasks, chosen by kind.
class TaskRunner : Runnable {
    val kind: Int
    val target: Any?
    val payload: Any?
    val argument: Int

    /**
     * Shortcut for kind 6: the target and bitmap are stored as given, and run() passes them with
     * argument to i_2.a.
     */
    constructor(target: j, payload: Bitmap, argument: Int) {
        kind = 6
        this.target = target
        this.payload = payload
        this.argument = argument
    }

    /**
     * General form where the caller supplies the kind, so target and payload must fit it; for
     * example, kind 4 needs a ComponentResultRegistry target and a PendingResult payload.
     */
    constructor(target: Any?, argument: Int, kind: Int, payload: Any?) {
        this.kind = kind
        this.target = target
        this.argument = argument
        this.payload = payload
    }

    override fun run() {
        when (kind) {
            0 -> (target as CallbackHolder).listener.onResult(argument, payload as Serializable?)
            1 -> MaxAdPlacer.b(target as MaxAdPlacer?, argument, payload as Collection<*>?)
            2 -> (target as D_2).l(argument, payload as ListenableFuture<*>?)
            3 -> SdkProperties.d(target as InitializationListener?, argument, payload as String?)
            4 -> {
                val pendingResult = (payload as PendingResult).value
                val registry: ActivityResultRegistry = target as ComponentResultRegistry
                // Looks up the key registered for the request code in argument; an unknown code
                // drops the result without any call.
                val key = registry.requestCodeToKey[argument] as String?
                if (key != null) {
                    val callback = registry.keyToInfo[key]?.callback
                    // With no live callback for the key, the key is removed from pending and the
                    // result is stored in pendingResults under it.
                    if (callback == null) {
                        registry.pending.remove(key)
                        registry.pendingResults[key] = pendingResult
                    } else if (registry.launchedKeys.remove(key)) {
                        callback.onActivityResult(pendingResult)
                    }
                }

            }
            5 -> {
                // Sends an intent carrying the send exception for request code argument with
                // result code 0, which Android defines as RESULT_CANCELED.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        payload as IntentSender.SendIntentException?
                    )
                (target as ComponentResultRegistry).dispatchResult(argument, 0, intent)
            }
            6 -> {
                val bitmap: Bitmap = payload as Bitmap
                i_2.a(target as j, bitmap, argument)
            }
            else -> {
                // Any kind not matched above ends here: target must be a Ref.ObjectRef holding a
                // BillingClientWrapper, and payload an optional Context.
                val context = payload as Context?
                val ref = target as Ref.ObjectRef<*>
                // Guarded call: failures are handed to SafeCall instead of being thrown.
                if (!SafeCall.isCrashing(PurchaseTracker::class.java)) {
                    // Queries subscription purchases; argument and context go into the callback
                    // together with the constant 1.
                    try {
                        (ref.element as BillingClientWrapper).queryPurchases(ProductType.SUBS, PurchaseQueryCallback(argument, context, 1))
                    } catch (th: Throwable) {
                        SafeCall.handleThrowable(PurchaseTracker::class.java, th)
                    }
                }
            }
        }
    }
}
