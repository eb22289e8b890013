/*
 * Writes a debug log line under tag, with token appended to message without a separator.
 */
package U7;

import android.util.Log;

/** Logs a bidding message with its token. */
public final class BidLogger {
    public static void log(String message, String token, String tag) {
        Log.d(tag, message + token);
    }
}
