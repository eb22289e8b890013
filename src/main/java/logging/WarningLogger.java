/*
 * Writes a message at warning level under the fixed LOTTIE tag.
 */
package logging;

import android.util.Log;

/** Logs animation warnings. */
public final class WarningLogger {
    public static void warning(String message) {
        Log.w("LOTTIE", message);
    }
}
