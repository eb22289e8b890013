/*
 * isFinished is true for SUCCEEDED, FAILED and CANCELLED, and false for the other three states.
 */
package app.work

/** The states of a unit of background work. */
enum class WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    fun isFinished(): Boolean = this == SUCCEEDED || this == FAILED || this == CANCELLED
}
