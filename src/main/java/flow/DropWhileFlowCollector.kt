/*
 * Drops incoming values until the predicate first returns false. After that, the flag in ref,
 * which the creator may share, sends every value straight to collector.
 */
package flow

import kotlin.jvm.internal.Ref

// Skips values while the predicate holds, then forwards everything.
class DropWhileFlowCollector<T>(
    @JvmField val ref: Ref.BooleanRef,
    @JvmField val collector: FlowCollector<T>,
    @JvmField val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        // Once a value has passed, the predicate is never called again.
        if (ref.element) {
            collector.emit(value)
            return
        }

        val shouldStop = predicate(value)
        // A true result drops only this value and leaves the flag false, so the next value is
        // tested again.
        if (shouldStop) return

        // The flag is set before forwarding, so every later value skips the predicate.
        ref.element = true
        collector.emit(value)
    }
}
