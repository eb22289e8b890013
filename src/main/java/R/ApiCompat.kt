/*
 * Gives static entry points, callable from Java through @JvmStatic, to accessibility,
 * back-navigation and typed Bundle calls added in API 33. The object-level @RequiresApi means
 * every caller must check the SDK level first, and each method forwards a single platform call
 * without keeping any state.
 */
package R

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.annotation.RequiresApi

/**
 * Utility class for calling new APIs in compatible way
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
object ApiCompat {

    @JvmStatic
    fun getUniqueId(info: AccessibilityNodeInfo): String? {
        return info.uniqueId
    }

    @JvmStatic
    fun isTextSelectable(info: AccessibilityNodeInfo): Boolean {
        return info.isTextSelectable
    }

    @JvmStatic
    fun getBackInvokedDispatcher(activity: Activity): OnBackInvokedDispatcher {
        return activity.onBackInvokedDispatcher
    }

    /**
     * The dispatcher and callback arrive as Any and are cast here, so callers can hold them
     * without naming the API 33 types. An object of any other type throws ClassCastException, and
     * registration uses the default priority.
     */
    @JvmStatic
    fun registerBackCallback(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher)
            .registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                callback as OnBackInvokedCallback
            )
    }

    @JvmStatic
    fun unregisterBackCallback(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher)
            .unregisterOnBackInvokedCallback(
                callback as OnBackInvokedCallback
            )
    }

    @JvmStatic
    fun <T> getParcelableCompat(bundle: Bundle, key: String?, clazz: Class<T>): T? {
        return bundle.getParcelable(key, clazz)
    }
}
