/*
 * Turns the outcomes of the installation id and token tasks into one Task: a failure becomes a
 * failed task wrapping the original exception as its cause, and success becomes a completed task
 * with a null result.
 */
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.RealtimeConfigClient;

/** After the id and token tasks: fails with their error, or opens the stream (no realtime server here, so none is opened). */
public class FetchContinuation implements Continuation {
    public final RealtimeConfigClient client;
    public final Task idTask;
    public final Task tokenTask;
    public final int kind;

    public FetchContinuation(RealtimeConfigClient client, Task idTask, Task tokenTask, int kind) {
        this.client = client;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
        this.kind = kind;
    }

    @Override
    public Task then(Task allComplete) {
        // Checked first, so when both tasks fail only the id error is reported.
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new IllegalStateException("Installation id could not be read", idTask.getException()));
        }
        // Reached only after the id succeeded; a token failure is wrapped the same way.
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new IllegalStateException("Installation token could not be read", tokenTask.getException()));
        }
        // Reached only when both succeeded; the null value carries no data, only success.
        return Tasks.forResult(null);
    }
}
