package app.metrics

/** A point in time: wall-clock microseconds and the matching elapsed-realtime microseconds. */
class Metric(val wallMicros: Long, val elapsedMicros: Long)
