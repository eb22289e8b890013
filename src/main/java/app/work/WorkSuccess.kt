package app.work

/** The worker succeeded, with its output data. */
class WorkSuccess(@JvmField val outputData: ByteArray?) : WorkResult()
