/*
 * Formats messages with US locale rules and writes them at debug level under the Volley tag.
 */
package http;

import android.util.Log;

import java.util.Locale;

public final class HttpLog {
    public static String formatMessage(String format, Object... args) {
        // A null args array returns the format text as it is.
        return args == null ? format : String.format(Locale.US, format, args);
    }

    public static void logDebug(String format, Object... args) {
        Log.d("Volley", formatMessage(format, args));
    }
}
