/*
 * Keeps a shared set of failed keys. handleThrowable records a key and logs the throwable, and
 * isCrashing lets callers check a key before running.
 */
package safety;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Crash shield: once a guarded call on a key (a class or an instance) has thrown, later guarded
 * calls on that key are skipped.
 */
public final class SafeCall {
    /**
     * Weak keys let a recorded class or instance still be garbage collected. The synchronized
     * wrapper makes access from many threads take turns.
     */
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean isCrashing(Object key) {
        return crashing.contains(key);
    }

    public static void handleThrowable(Object key, Throwable throwable) {
        crashing.add(key);
        Log.w("SafeCall", "Guarded call failed; it is now skipped for " + key, throwable);
    }
}
