/*
 * Holds what event scheduling needs: the executor that runs the work, the backend lookup, the work
 * planner, the event storage and the sync guard. All are final and supplied through the
 * constructor.
 */
package scheduling;

import backends.BackendLookup;
import persistence.EventStorage;
import sync.SyncGuard;
import work.WorkPlanner;

import java.util.concurrent.Executor;

/** Schedules events for upload on its work executor. */
public class EventScheduler {
    public final Executor workExecutor;
    public final BackendLookup backends;
    public final WorkPlanner planner;
    public final EventStorage storage;
    public final SyncGuard guard;

    /**
     * Each dependency is stored exactly as passed, without null checks.
     */
    public EventScheduler(Executor workExecutor, BackendLookup backends, WorkPlanner planner, EventStorage storage, SyncGuard guard) {
        this.workExecutor = workExecutor;
        this.backends = backends;
        this.planner = planner;
        this.storage = storage;
        this.guard = guard;
    }
}
