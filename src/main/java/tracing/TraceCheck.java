/*
 * Reports whether system tracing is currently capturing, through android.os.Trace.
 */
package tracing;

import android.os.Trace;

public final class TraceCheck {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
