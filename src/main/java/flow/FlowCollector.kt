/*
 * Declares the receiving end of a flow. emitLast delivers one final value and then ends collection
 * by throwing.
 */
package flow

import kotlinx.coroutines.CancellationException

interface FlowCollector<T> {
    suspend fun emit(value: T)

    /**
     * Emits the last value wanted, then stops the flow that owner collects.
     */
    suspend fun emitLast(value: T, owner: Any) {
        emit(value)
        throw CancellationException("Flow was aborted, no more elements needed")
    }
}
