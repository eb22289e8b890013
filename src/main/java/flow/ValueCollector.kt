/*
 * A functional receiver of flow values, so a lambda can act as the collector.
 */
package flow

fun interface ValueCollector<T> {
    suspend fun emit(value: T)
}
