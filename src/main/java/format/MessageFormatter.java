/*
 * Static helpers built on plain concatenation. appendAndLog changes the caller's builder in place,
 * so the logged text includes everything appended earlier.
 */
package format;

import android.util.Log;

/** Joins message parts; appendAndLog also writes the result to the log. */
public final class MessageFormatter {
    private MessageFormatter() {}

    public static String combine(String first, String second) {
        // A null part appears as the text null.
        return first + second;
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    public static void appendAndLog(StringBuilder sb, String text, String tag) {
        sb.append(text);
        Log.d(tag, sb.toString());
    }
}
