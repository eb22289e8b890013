package flow

import kotlinx.coroutines.flow.Flow

/**
 * A flow of the values its source produces.
 */
class BlockFlow(@JvmField val source: Flow<Any?>)
