/*
 * Pairs a Runnable with an owner, a strict flag and a kind code; run simply delegates to task on
 * the calling thread.
 */
package common;

/**
 * Runs a task for its owner (kind 13: a thread factory's thread body).
 */
public final class ResponseListener implements Runnable {
    public final Object owner;
    public final boolean strict;
    public final Runnable task;
    public final int kind;

    public ResponseListener(Object owner, boolean strict, Runnable task, int kind) {
        this.owner = owner;
        this.strict = strict;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        task.run();
    }
}
