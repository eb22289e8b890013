/*
 * Captures one event with its scheduler, target, callback and kind in final fields at
 * construction. run has an empty body, so executing it changes nothing and never calls callback.
 */
package tasks;

import scheduling.EventScheduler;
import transport.ScheduleCallback;

/** One event's scheduling, run on the scheduler's work executor. */
public class QueuedTask implements Runnable {
    public final EventScheduler scheduler;
    public final Object target;
    public final ScheduleCallback callback;
    public final Object event;
    public final int kind;

    public QueuedTask(EventScheduler scheduler, Object target, ScheduleCallback callback, Object event, int kind) {
        this.scheduler = scheduler;
        this.target = target;
        this.callback = callback;
        this.event = event;
        this.kind = kind;
    }

    /** This app registers no transport backend, so there is nowhere to hand the event. */
    @Override
    public void run() {
    }
}
