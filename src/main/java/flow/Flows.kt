/*
 * wrap puts a DistinctFlow over an OperatorFlow. DistinctFlow forwards a value only when it
 * differs, by equals, from the last value it forwarded.
 */
package flow

object Flows {
    /**
     * Passes on only values that differ from the one before.
     */
    @JvmStatic
    fun wrap(flow: OperatorFlow): DistinctFlow = DistinctFlow(flow)
}

class DistinctFlow(private val upstream: OperatorFlow) {
    suspend fun collect(collector: ValueCollector<Any?>) {
        // Starts as null, so a null value at the head of the stream is never forwarded.
        var last: Any? = null
        upstream.collect { value ->
            if (value != last) {
                last = value
                collector.emit(value)
            }
        }
    }
}
