package app.work

/** The worker asks to be run again later. */
class WorkRetry : WorkResult()
