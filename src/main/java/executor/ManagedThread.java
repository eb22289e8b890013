/*
 * A Thread whose run first lowers its own priority and then runs the given Runnable.
 */
package executor;

import android.os.Process;

/**
 * A thread that runs its work at background priority.
 */
public final class ManagedThread extends Thread {
    public ManagedThread(Runnable runnable) {
        super(runnable);
    }

    @Override
    public void run() {
        // Set inside run, so it applies to this thread itself before the Runnable starts.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }
}
