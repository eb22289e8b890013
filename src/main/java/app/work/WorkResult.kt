package app.work

/** What a worker returned. */
abstract class WorkResult
