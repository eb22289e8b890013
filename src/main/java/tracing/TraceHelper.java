/*
 * Caches the running device's API level once, when the class loads.
 */
package tracing;

import android.os.Build;

public final class TraceHelper {
    public static final int sdkLevel = Build.VERSION.SDK_INT;
}
