/*
 * preferences must be set before getRetryState, which builds a fresh RetryState on each call.
 */
package config;

import android.content.SharedPreferences;

import java.util.Date;

/** Remote config settings and state, kept in preferences and guarded by lock. */
public class ConfigMetadata {
    public final Object lock = new Object();
    public SharedPreferences preferences;

    public RetryState getRetryState() {
        synchronized (lock) {
            RetryState state = new RetryState();
            // A missing key gives -1, one millisecond before the epoch, so backoffEnd is already
            // past and no wait follows.
            state.backoffEnd = new Date(preferences.getLong("realtime_backoff_end_time", -1L));
            return state;
        }
    }
}
