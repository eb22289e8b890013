/*
 * The spec and the data-access interfaces come in through the constructor; reschedule,
 * resetPeriodic and setFailed each write state for workSpecId through workSpecDao.
 */
package app.work.runner

import app.work.WorkResult
import app.work.WorkState

/** Runs one unit of work and records its outcome through the DAOs of the work database. */
class WorkerWrapper(
    val workSpec: Spec,
    val workSpecDao: SpecDao,
    val dependencyDao: DependencyDao,
    val workDatabase: Database,
) {
    interface Spec {
        val id: String
        val workerClassName: String
        val interrupted: Boolean?
        fun isPeriodic(): Boolean
    }

    interface SpecDao {
        val database: Any
        fun getState(id: String): WorkState?
        fun setState(state: WorkState, id: String)
        fun setLastEnqueueTime(time: Long, id: String)
        fun setStopReason(reason: Int, id: String)
        fun setScheduleRequestedAt(time: Long, id: String)
    }

    interface DependencyDao {
        val database: Any
        fun getDependentWorkIds(id: String): Iterable<String>
    }

    interface ProgressDao {
        val database: Any
    }

    interface Database {
        fun workProgressDao(): ProgressDao
    }

    val workSpecId: String get() = workSpec.id
    /**
     * For id "abc" and worker class "W", this gives "Work [ id=abc, tags={ W } ]".
     */
    val workDescription: String get() = "Work [ id=$workSpecId, tags={ ${workSpec.workerClassName} } ]"

    fun reschedule(stopReason: Int) {
        // Puts the work back to ENQUEUED, stamps the current wall-clock time as its last enqueue
        // time, records stopReason, and sets the schedule-requested time to -1L.
        workSpecDao.setState(WorkState.ENQUEUED, workSpecId)
        workSpecDao.setLastEnqueueTime(System.currentTimeMillis(), workSpecId)
        workSpecDao.setStopReason(stopReason, workSpecId)
        workSpecDao.setScheduleRequestedAt(-1L, workSpecId)
    }

    fun resetPeriodic() {
        // Makes the same writes as reschedule except the stop reason, with the enqueue time
        // written before the state.
        workSpecDao.setLastEnqueueTime(System.currentTimeMillis(), workSpecId)
        workSpecDao.setState(WorkState.ENQUEUED, workSpecId)
        workSpecDao.setScheduleRequestedAt(-1L, workSpecId)
    }

    fun setFailed(result: WorkResult) {
        // Moves the work to FAILED through workSpecDao; no other column is touched here.
        workSpecDao.setState(WorkState.FAILED, workSpecId)
    }
}
