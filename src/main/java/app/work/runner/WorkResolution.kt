package app.work.runner

import app.work.WorkResult

/** How a worker's run ended. */
sealed class WorkResolution

/** The worker returned result. */
class WorkFinished(val result: WorkResult) : WorkResolution()

/** The worker threw; result is the failure recorded for it. */
class WorkFailed(val result: WorkResult) : WorkResolution()

/** The worker was stopped, for reason. */
class WorkReset(val reason: Int) : WorkResolution()
