/*
 * Stamps elapsed realtime at construction; that clock keeps counting through deep sleep.
 */
package timing;

import android.os.SystemClock;

/** A point in time, taken when the metric is created. */
public class Metric {
    public final long elapsedRealtimeMillis = SystemClock.elapsedRealtime();
}
