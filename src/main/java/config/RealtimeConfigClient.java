/*
 * inProgress is shared with CallbackContinuation under this object's monitor; metadata, clock and
 * executor must be set before scheduleRetry runs.
 */
package config;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.runnables.TaskRunnable;
import clock.TimeSource;

/** Starts the realtime config stream (TaskRunnable kind 17), once at a time and not inside the backoff window. */
public class RealtimeConfigClient {
    public boolean inProgress;
    public ConfigMetadata metadata;
    public TimeSource clock;
    public Object installations;
    public ScheduledExecutorService executor;

    public synchronized boolean canConnect() {
        return !inProgress;
    }

    public void scheduleRetry() {
        // Remaining backoff, floored at 0: an end 5000 ms after now waits 5000 ms, and an end
        // already past runs at once.
        long delay = Math.max(0L, metadata.getRetryState().backoffEnd.getTime() - clock.currentTimeMillis());
        executor.schedule(new TaskRunnable(this, 17), delay, TimeUnit.MILLISECONDS);
    }
}
