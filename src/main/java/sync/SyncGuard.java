package sync;

/** Runs storage work under one lock. */
public interface SyncGuard {
}
