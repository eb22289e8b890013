/*
 * Mutable holder of a thread priority and a StrictMode policy, both set by its user.
 */
package executors;

import android.os.StrictMode;

/** The priority and thread policy a worker thread runs its task with (DispatchRunnable kind 21). */
public class ThreadSettings {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
