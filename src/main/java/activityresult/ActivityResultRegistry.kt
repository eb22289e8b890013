/*
 * Routes an incoming activity result either to its registered callback or into storage for later,
 * keyed by the string that its request code maps to.
 */
package activityresult

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Activity results by key: the callbacks registered for them, the results waiting for a callback
 * (pendingResults, and unparsed ones in pending) and the keys launched and not yet answered.
 */
abstract class ActivityResultRegistry {
    class CallbackInfo(@JvmField val callback: ActivityResultCallback<Any?>?)

    @JvmField val requestCodeToKey = HashMap<Int, String>()
    @JvmField val keyToInfo = HashMap<String, CallbackInfo?>()
    @JvmField val pending = Bundle()
    @JvmField val pendingResults = HashMap<String, Any?>()
    @JvmField val launchedKeys = ArrayList<String>()

    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val key = requestCodeToKey[requestCode] ?: return false
        val callback = keyToInfo[key]?.callback
        /**
         * remove both tests and clears the launched mark, so a second result for the same key goes
         * to pending instead of the callback.
         */
        if (callback != null && launchedKeys.remove(key)) {
            callback.onActivityResult(ActivityResult(resultCode, data))
        } else {
            // Any older parsed result for the key is dropped, so only the new parcelled one waits.
            pendingResults.remove(key)
            pending.putParcelable(key, ActivityResult(resultCode, data))
        }
        return true
    }
}
