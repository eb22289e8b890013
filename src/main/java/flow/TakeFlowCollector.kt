/*
 * Counts values in the shared ref and forwards each one to collector. Once the count reaches 1,
 * values go to emitLast instead of emit.
 */
package flow

import kotlin.jvm.internal.Ref

/**
 * Every value increments the counter. Starting at -2, two values go to emit, then all later ones
 * go to emitLast.
 */
class TakeFlowCollector<T>(
    @JvmField val ref: Ref.IntRef,
    @JvmField val collector: FlowCollector<T>,
    @JvmField val owner: Any
) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        // the counter reaches 1 on the first value, which goes to emitLast
        ref.element++
        if (ref.element >= 1) {
            // emitLast emits and then throws, so this call ends the flow instead of returning.
            collector.emitLast(value, owner)
        } else {
            collector.emit(value)
        }
    }
}
