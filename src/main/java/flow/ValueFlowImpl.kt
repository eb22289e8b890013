/*
 * Keeps one current value in a MutableStateFlow, and publish replaces it. As with any StateFlow,
 * setting an equal value causes no new emission.
 */
package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** A value flow over a StateFlow; publish sets its value. */
class ValueFlowImpl(initial: Any?) : MutableValueFlow {
    val state = MutableStateFlow(initial)

    fun publish(value: Any?) {
        state.value = value
    }
}
