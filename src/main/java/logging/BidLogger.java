/*
 * Logs the prefix and value, joined, at debug level under the caller's tag.
 */
package logging;

import android.util.Log;

public final class BidLogger {
    private BidLogger() {}

    public static void log(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }
}
