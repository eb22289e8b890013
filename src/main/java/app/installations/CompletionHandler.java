/*
 * Bridges installation entries to a task result, resolving it with the entry id for qualifying
 * states.
 */
package app.installations;

import com.google.android.gms.tasks.TaskCompletionSource;

import persistence.InstallationEntry;

public final class CompletionHandler implements ResultHandler {
    public final TaskCompletionSource completionSource;

    public CompletionHandler(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final boolean handleError(Exception exc) {
        return false;
    }

    @Override
    public final boolean handleState(InstallationEntry entry) {
        int status = entry.status;
        // Statuses 3 and 5, or a ready entry, resolve with the id; trySetResult tolerates an
        // already completed source, so repeated matches do not throw.
        if (status == 3 || entry.isReady() || status == 5) {
            this.completionSource.trySetResult(entry.id);
            return true;
        }
        return false;
    }
}
