/*
 * Runnable that appends one line, elapsedMs then message after a space, to the core's shared list.
 */
package f6;

/** Records one breadcrumb with its time since start. */
public class BreadcrumbRecord implements Runnable {
    public final CrashlyticsHandle.Core core;
    public final long elapsedMs;
    public final String message;

    public BreadcrumbRecord(CrashlyticsHandle.Core core, long elapsedMs, String message) {
        this.core = core;
        this.elapsedMs = elapsedMs;
        this.message = message;
    }

    @Override
    public void run() {
        // Locks on the list itself; elapsedMs 1500 with message "start" adds "1500 start".
        synchronized (core.breadcrumbs) {
            core.breadcrumbs.add(elapsedMs + " " + message);
        }
    }
}
