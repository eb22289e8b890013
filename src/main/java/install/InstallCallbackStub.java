/*
 * Keeps together what completing a module install request needs: the request, a shared listener
 * reference, the task source to resolve, and the status listener.
 */
package install;

import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

/** Receives the answer of a module install request and completes its task. */
public class InstallCallbackStub {
    public final zay request;
    public final AtomicReference<?> listenerRef;
    public final TaskCompletionSource<?> taskSource;
    public final InstallStatusListener listener;

    /**
     * All four fields are stored exactly as passed, with no null checks.
     */
    public InstallCallbackStub(zay request, AtomicReference<?> listenerRef, TaskCompletionSource<?> taskSource, InstallStatusListener listener) {
        this.request = request;
        this.listenerRef = listenerRef;
        this.taskSource = taskSource;
        this.listener = listener;
    }
}
