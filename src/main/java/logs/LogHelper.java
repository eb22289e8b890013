/*
 * The StringBuilder is appended in place, so the caller's builder still holds the value after
 * logging.
 */
package logs;

import android.util.Log;

/** Appends the value to the message and logs it under the tag. */
public final class LogHelper {
    public static void appendAndLog(StringBuilder message, String value, String tag) {
        Log.d(tag, message.append(value).toString());
    }
}
