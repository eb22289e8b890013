/*
 * Adapts many unrelated library callback and factory interfaces onto one class, where every method
 * works on the single untyped `wrapped` value. Each constructor decides what `wrapped` holds, and
 * from then on only the methods that cast it to that type can be called. Ad SDK events are passed
 * on to the rewarded or native ad callbacks held by the stored holder, and WebView factory calls
 * go to a stored boundary factory. Analytics events become breadcrumbs through a stored crash
 * reporter handle, and a finished location task is turned into an address and altitude text on the
 * compass screen. The companion object holds process-wide state for reflective lookups.
 */
package bridge

import F6.PagerAccessibilityProvider
import K5.KeyedSource
import K5.PrefixedIterator
import app.compass.listeners.LocationResultHandler
import U6.ContextSupplier
import U7.BidLogger
import U8.ArrayPoolHolder
import U8.ByteArrayPool
import U8.ByteBufferHolder
import U0.DatabaseHelper
import W.ResultSupplier
import X1.AdComponent
import X3.RewardedAdHolder
import app.boundary.BoundaryCasts
import a1.EventSink
import a7.ResponseWrapper
import a7.ValueWrapper
import c7.AsyncCallback
import c7.Supplier
import d6.WebViewProviderFactory
import e6.ComponentCreator
import f6.CrashlyticsHandle
import f6.BreadcrumbRecord
import app.adapter.ReceiverInterface
import j1.ConfigHolder
import l6.AdComponents
import n3.AdErrors
import o2.GhostView
import Q3.NativeAdHolder
import M0.SqliteDatabase
import T0.DatabaseConnection
import T0.DatabaseOpener
import U1.ComponentSlot
import U1.CompositeAd
import E5.Provider
import E5.Providers
import D5.ContextHolder
import D5.ContextProvider
import F1.TypedDispatcher
import F1.TypedHolder
import A.LazyProvider
import A6.ProviderFactoryB
import v3.CipherParams

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.load.Option
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.solletor.compass.maps.digitalcompass.R
import com.solletor.compass.maps.digitalcompass.activity.CompassActivity
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.facebook.FacebookSdk
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.vungle.ads.BidTokenCallback

import java.io.IOException
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Locale
import java.util.Objects

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

/**
 * One instance serves one role at a time, chosen by the value passed to its constructor, so the
 * same class can be registered as a listener, a provider or a factory.
 */
class AdapterBridge : Provider,
    OnApplyWindowInsetsListener,
    DatabaseOpener,
    MediaViewListener,
    OnCompleteListener<Any?>,
    GhostView,
    PAGRewardedAdInteractionListener,
    BidTokenCallback,
    EventSink,
    AsyncCallback,
    AccessibilityViewCommand,
    Option.CacheKeyUpdater<Long>,
    RemoteCall<Api.AnyClient, TaskCompletionSource<Any?>>,
    WebViewProviderFactory,
    ComponentCreator,
    ResultSupplier,
    ReceiverInterface {
    /**
     * This is the only instance state, and each method casts it to the type it needs. If the slot
     * holds another type, or null where a non-null type is expected, the cast throws, so a method
     * called on an instance built for a different role fails at once.
     */
    @JvmField
    var wrapped: Any? = null

    constructor() {
        this.wrapped = null
    }

    constructor(wrapped: Any?) {
        this.wrapped = wrapped
    }

    /**
     * Builds a chain of providers from the context holder, each one passed through
     * Providers.memoize. An inner AdapterBridge wraps the dispatcher, and its provide() later
     * reads the context from the dispatcher's target.
     */
    constructor(context: ContextHolder) : this() {
        val dispatcher = TypedDispatcher(context, 1)
        val contextProvider = Providers.memoize(ContextSupplier(dispatcher, 2))
        val stateProvider = Providers.memoize(ProviderFactoryB(4, dispatcher, contextProvider))
        val holder = Providers.memoize(AdapterBridge(dispatcher))
        val componentProvider = Providers.memoize(LazyProvider(stateProvider, holder, dispatcher, 1))
        this.wrapped = Providers.memoize(TypedHolder(componentProvider, 2))
    }

    // The type code selects which value this instance wraps.
    constructor(type: Int) : this() {
        // Code 21 creates the 8-byte buffer that update() needs, and code 14 leaves the slot null.
        // Any code other than 14, 16, 21 and 23 stores a CipherParams with enabled true, strict
        // false and no extra.
        when (type) {
            14 -> {
                this.wrapped = null
            }
            16 -> {
                this.wrapped = HashMap<Any?, Any?>()
            }
            21 -> {
                this.wrapped = ByteBuffer.allocate(8)
            }
            23 -> {
                // The preferences are opened in private mode from the application context held by
                // the SDK, under the fixed file name given here.
                this.wrapped = FacebookSdk.getApplicationContext().getSharedPreferences(
                    "com.facebook.AuthenticationTokenManager.SharedPreferences",
                    Context.MODE_PRIVATE
                )
            }
            else -> {
                val params = CipherParams()
                params.enabled = true
                params.strict = false
                params.extra = null
                SessionInit()
                this.wrapped = params
            }
        }
    }

    /**
     * The GhostView callback does nothing in this class.
     */
    override fun reserveEndViewTransition(container: ViewGroup, lineLayout: View) {}

    /**
     * Forwards the client and the completion source unchanged to the stored BiConsumer, which must
     * be set before the remote call runs.
     */
    override fun accept(t: Api.AnyClient, u: TaskCompletionSource<Any?>) {
        (wrapped as BiConsumer<Api.AnyClient, TaskCompletionSource<Any?>>).accept(t, u)
    }

    // Adds the Long value to the cache key digest through the shared 8-byte buffer.
    override fun update(keyBytes: ByteArray, value: Long, messageDigest: MessageDigest) {
        // The key bytes go into the digest first and the value second, so the same value stored
        // under different keys gives different digests.
        messageDigest.update(keyBytes)
        // The buffer is shared by every call on this instance, so the lock keeps one call's bytes
        // from mixing with another's. Resetting the position to 0 makes putLong overwrite all 8
        // bytes, and with the default big-endian order the value 1 gives seven zero bytes followed
        // by 0x01.
        synchronized(wrapped as ByteBuffer) {
            ((wrapped as ByteBuffer).also {
                (it as Buffer).position(0)
            }).putLong(value).array().also {
                messageDigest.update(it)
            }
        }
    }

    /**
     * Storing the handle here is what lets onEvent turn later analytics events into breadcrumbs.
     * The debug line is only written when the tag is loggable at DEBUG level.
     */
    override fun registerBreadcrumbHandler(handler: CrashlyticsHandle) {
        this.wrapped = handler
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Each WebView factory method below asks the stored boundary factory for an object and passes
     * it through BoundaryCasts.castTo with the interface class it must return.
     */
    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface {
        return BoundaryCasts.castTo(
            WebViewProviderBoundaryInterface::class.java,
            (this.wrapped as WebViewProviderFactoryBoundaryInterface).createWebView(webView)
        ) as WebViewProviderBoundaryInterface
    }

    /**
     * Reads the seven parts of the stored component set and hands them to CompositeAd in a
     * different order from the one used to read them. The order is banner, native, app open,
     * opening gate, rewarded, interstitial, then consent info.
     */
    override fun create(): Any {
        val wrapper = wrapped as AdComponents<*, *, *, *, *>
        val banner = wrapper.banner as AdComponent<Any?, Any?>
        val rewarded = wrapper.rewarded as ComponentSlot
        val interstitial = wrapper.interstitial as ComponentSlot
        val native = wrapper.nativeAd as AdComponent<Any?, Any?>
        val appOpen = wrapper.appOpen as AdComponent<Any?, Any?>
        val openingGate = wrapper.openingGate as AdComponent<Any?, Any?>
        val consentInfo = wrapper.consentInfo as ConfigHolder
        return CompositeAd(banner, native, appOpen, openingGate, rewarded, interstitial, consentInfo)
    }

    override fun getWebViewFeatures(): Array<String> {
        return (wrapped as WebViewProviderFactoryBoundaryInterface).supportedFeatures as Array<String>
    }

    /**
     * The supplier's value must be a ValueWrapper, otherwise the cast throws, and it is returned
     * wrapped in a new ResponseWrapper on each call.
     */
    override fun get(): Any? {
        val value = (wrapped as Supplier<*>).get() as ValueWrapper<*>
        return ResponseWrapper(value)
    }

    override fun getProfileStore(): ProfileStoreBoundaryInterface {
        return BoundaryCasts.castTo(
            ProfileStoreBoundaryInterface::class.java,
            (this.wrapped as WebViewProviderFactoryBoundaryInterface).profileStore
        ) as ProfileStoreBoundaryInterface
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryCasts.castTo(
            StaticsBoundaryInterface::class.java,
            (this.wrapped as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return BoundaryCasts.castTo(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (this.wrapped as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface
    }

    /**
     * The iterator gets this instance along with the keyed source and the prefix, so it can reach
     * whatever `wrapped` holds.
     */
    fun newPrefixedIterator(keyed: KeyedSource, prefix: String): Iterator<*> {
        return PrefixedIterator(this, keyed, prefix)
    }

    // Returns the buffer's backing array to the shared pool while the pool has room.
    fun recycleBuffer() {
        val byteBufferHolder = wrapped as ByteBufferHolder
        val buf = byteBufferHolder.buffer.array()
        val pool = ArrayPoolHolder.pool
        synchronized(pool) {
            // The test is strict, so an array that would bring the total exactly to the maximum is
            // dropped rather than pooled. Arrays that do not fit are simply left for garbage
            // collection.
            if (buf.size + pool.totalSize < ByteArrayPool.maxPoolSize) {
                pool.totalSize += buf.size
                pool.arrays.addLast(buf)
            }
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // The target page is one before the page of the view that received the command, so a pager
        // showing item 3 is moved to item 2 with smooth scrolling.
        val current = ((view as ViewPager2).currentItem) - 1
        val host = (wrapped as PagerAccessibilityProvider).viewPager as ViewPager2
        // The host only moves when user input is enabled on it; true is returned either way.
        if (host.isUserInputEnabled) {
            host.setCurrentItem(current, true)
        }
        return true
    }

    /**
     * Each rewarded ad callback below does nothing when the holder has no callback yet.
     */
    override fun onAdClicked() {
        val container = (wrapped as RewardedAdHolder).rewardedAdCallback
        container?.reportAdClicked()
    }

    override fun onAdDismissed() {
        val container = (wrapped as RewardedAdHolder).rewardedAdCallback
        container?.onAdClosed()
    }

    /**
     * Showing the ad reports it as opened first and then records an impression, in that order.
     */
    override fun onAdShowed() {
        val container = (wrapped as RewardedAdHolder).rewardedAdCallback
        if (container != null) {
            container.onAdOpened()
            container.reportAdImpression()
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layout = wrapped as CoordinatorLayout
        // Insets equal to the last ones seen cause no work at all, and the insets are returned as
        // they came.
        if (!Objects.equals(layout.lastWindowInsets, insets)) {
            // The layout keeps its last insets and its status bar flag private; only its own
            // listener sets them.
            // The layout must keep drawing while it has a top inset area or a background.
            val stable = insets.getSystemWindowInsetTop() > 0
            layout.setWillNotDraw(!stable && layout.background == null)
            var impl = insets
            // Children are visited in index order, and only those that fit system windows and have
            // a behavior get the insets. Each such behavior receives what the previous one
            // returned, and the loop stops as soon as one consumes them.
            if (!impl.isConsumed()) {
                val count = layout.childCount
                for (i in 0..<count) {
                    val child = layout.getChildAt(i)
                    val behavior = (child.layoutParams as CoordinatorLayout.LayoutParams).behavior
                    if (child.fitsSystemWindows && behavior != null) {
                        impl = behavior.onApplyWindowInsets(layout, child, impl)
                        if (impl.isConsumed()) break
                    }
                }
            }
            // A layout pass is requested whenever the insets changed, even if no child behavior
            // took part.
            layout.requestLayout()
        }
        // The original insets are returned, not those passed back by the behaviors.
        return insets
    }

    /**
     * The token is logged and then handed to the signal callbacks as a success.
     */
    override fun onBidTokenCollected(token: String) {
        BidLogger.log("Liftoff Monetize bidding token=", token, VungleMediationAdapter.TAG)
        (wrapped as SignalCallbacks).onSuccess(token)
    }

    override fun onBidTokenError(error: String) {
        // The failure reported is always this fixed error, built with the given code, message and
        // domain, whatever text the SDK sent.
        val adError = AdError(108, "Liftoff Monetize returned an empty bid token.", "com.google.ads.mediation.vungle")
        Log.w(VungleMediationAdapter.TAG, adError.toString())
        (wrapped as SignalCallbacks).onFailure(adError)
    }

    /**
     * Video completion is the only media view event that is passed on; the other media view
     * callbacks do nothing.
     */
    override fun onComplete(view: MediaView) {
        val container = (wrapped as NativeAdHolder).nativeAdCallback
        container?.onVideoComplete()
    }

    override fun onEnterFullscreen(view: MediaView) {}

    /**
     * With no handle registered, the event is dropped.
     */
    override fun onEvent(name: String, bundle: Bundle) {
        val crashlytics = wrapped as CrashlyticsHandle?
        if (crashlytics != null) {
            try {
                // The breadcrumb text is the fixed prefix followed by the event JSON. It is
                // stamped with the milliseconds since the core's start time and recorded on the
                // core's common worker rather than on the caller's thread.
                val label = "\$A\$:" + buildEventJson(bundle, name)
                val core = crashlytics.core
                val elapsedMs = System.currentTimeMillis() - core.startTime
                core.workers.common.submit(BreadcrumbRecord(core, elapsedMs, label))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun onExitFullscreen(view: MediaView) {}

    override fun onFullscreenBackground(view: MediaView) {}

    override fun onFullscreenForeground(view: MediaView) {}

    override fun onPause(view: MediaView) {}

    override fun onPlay(view: MediaView) {}

    override fun onUserEarnedReward(rewardItem: PAGRewardItem) {
        val callback = (wrapped as RewardedAdHolder).rewardedAdCallback
        callback?.onUserEarnedReward()
    }

    /**
     * A failed reward is only logged; no callback is told about it.
     */
    override fun onUserEarnedRewardFail(code: Int, message: String) {
        val error = AdErrors.createSdkError(code, "Failed to reward user: $message")
        Log.d(PangleMediationAdapter.TAG, error.toString())
    }

    override fun onVolumeChange(view: MediaView, volume: Float) {}

    /**
     * The connection always wraps the helper's writable database, whatever file name is passed.
     */
    override fun open(fileName: String): DatabaseConnection {
        return SqliteDatabase((wrapped as DatabaseHelper).writableDatabase)
    }

    override fun setVisibility(visibility: Int) {
        (wrapped as View).visibility = visibility
    }

    /**
     * Reads the context from the holder that the dispatcher targets and returns a new
     * ContextProvider around it each time.
     */
    override fun provide(): Any {
        val context = ((wrapped as TypedDispatcher).target as ContextHolder).context
        return ContextProvider(context)
    }

    override fun onComplete(task: Task<Any?>) {
        // A null result means there is no last known location, which sends the code to the
        // fresh-update request below.
        val location = task.result as Location?
        val host = wrapped as CompassActivity
        if (location != null) {
            try {
                val geocoder = Geocoder(host, Locale.getDefault())
                // At most one address is asked for, and an empty or null list leaves the screen
                // unchanged.
                val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                if (addresses != null && !addresses.isEmpty()) {
                    val address = addresses[0]
                    val line0 = address.getAddressLine(0)
                    val prefix = host.getString(R.string.text_altitude)
                    // The altitude is already in metres; it is made positive and truncated: -12.7 gives 12.
                    val altitudeMeters = Math.abs(location.altitude).toInt()
                    // An address line A, a label L and an altitude of 35.9 give the text "A.", a
                    // line break, then "L 35m".
                    val display = "$line0.\n$prefix $altitudeMeters" + "m"
                    CompassActivity.locationText.setText(display)
                    Log.e("8888888", "onLocationResult: $display")
                    // The coordinates passed on come from the geocoded address, not from the raw
                    // location, together with the current detail text.
                    CompassActivity.updateLocation(
                        host,
                        addresses[0].latitude,
                        addresses[0].longitude,
                        host.detailText.text.toString(),
                        addresses[0]
                    )
                }
            } catch (e: IOException) {
                // A geocoder I/O failure is only printed, so no text is updated.
                e.printStackTrace()
            }
        } else {
            // No last known location: request a single fresh update.
            val request = LocationRequest().setPriority(100).setInterval(10000L).setFastestInterval(1000L).setNumUpdates(1)
            // The result handler is given this bridge, so the new location is delivered through
            // the same activity, with callbacks on the calling thread's looper.
            host.fusedLocationClient.requestLocationUpdates(request, LocationResultHandler(this, 0), Looper.myLooper())
        }
    }

    companion object {
        /**
         * Each lookup result is paired with a done flag, so a failed lookup that leaves the result
         * null is not tried again.
         */
        @JvmField
        var ghostViewClass: Class<*>? = null
        @JvmField
        var ghostViewLookupDone: Boolean = false
        @JvmField
        var ghostViewMethod: Method? = null
        @JvmField
        var ghostViewMethodLookupDone: Boolean = false
        @JvmField
        var ghostViewSetMethod: Method? = null
        @JvmField
        var ghostViewSetLookupDone: Boolean = false
        @JvmField
        var instance: AdapterBridge? = null

        /**
         * For example, context "key", length 32 and a 16-byte array throw "key should be 32 bytes
         * long but is 16".
         */
        @JvmStatic
        fun checkLength(context: String, length: Int, actual: ByteArray) {
            if (actual.size != length) {
                throw IllegalStateException("$context should be $length bytes long but is ${actual.size}")
            }
        }

        @JvmStatic
        fun loadGhostViewClass() {
            // The flag is set even when the class is missing, so the lookup runs at most once and
            // a failure leaves ghostViewClass null for good.
            if (!ghostViewLookupDone) {
                try {
                    ghostViewClass = Class.forName("android.view.GhostView")
                } catch (e: ClassNotFoundException) {
                    Log.i("GhostViewApi21", "Failed to retrieve GhostView class", e)
                }
                ghostViewLookupDone = true
            }
        }

        /**
         * Produces an object with "name" and "parameters" keys, where parameters holds every
         * bundle key with its value.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(bundle: Bundle, name: String): String {
            val json = JSONObject()
            val params = JSONObject()
            for (key in bundle.keySet()) {
                // JSONObject.put drops keys whose value is null and throws JSONException for
                // non-finite numbers, which onEvent catches and logs.
                params.put(key, bundle.get(key))
            }
            json.put("name", name)
            json.put("parameters", params)
            return json.toString()
        }
    }
}
