/*
 * Counts values in a shared IntRef before forwarding; with ref already at 1 or more, nothing is
 * dropped.
 */
package flow

import kotlin.jvm.internal.Ref

// Skips the first value and forwards every later one.
class DropFlowCollector<T>(
    @JvmField val ref: Ref.IntRef,
    @JvmField val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        // Starting from 0, only the first value is dropped and the count is kept in ref.
        if (ref.element < 1) {
            ref.element++
            return
        }
        collector.emit(value)
    }
}
