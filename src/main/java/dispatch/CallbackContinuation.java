/*
 * Closes an attempt on RealtimeConfigClient: inProgress is cleared whatever happened, only a
 * failed fetchTask leads to scheduleRetry, and the result is always null.
 */
package dispatch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import config.RealtimeConfigClient;

/** After the stream attempt: marks it finished and, if it failed, schedules a retry. */
public class CallbackContinuation implements Continuation {
    public final int kind;
    public final RealtimeConfigClient client;
    public final Task fetchTask;

    public CallbackContinuation(int kind, RealtimeConfigClient client, Task fetchTask) {
        this.kind = kind;
        this.client = client;
        this.fetchTask = fetchTask;
    }

    @Override
    public Object then(Task task) {
        // Cleared under the client's monitor, the lock canConnect also holds, so the next check
        // sees it.
        synchronized (client) {
            client.inProgress = false;
        }
        if (!fetchTask.isSuccessful()) {
            client.scheduleRetry();
        }
        return null;
    }
}
