/*
 * Turns a stream of window layouts into a stream of folding features. Each layout collected from
 * upstream's source is cast to WindowLayoutInfo, and its first FoldingFeature, if any, goes to
 * collector.
 */
package flow

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo

/**
 * An operator on upstream, chosen by kind. Kind 5: each window layout's folding feature, if it
 * has one.
 */
class OperatorFlow(@JvmField val upstream: BlockFlow, @JvmField val owner: Any, @JvmField val kind: Int) {
    suspend fun collect(collector: ValueCollector<Any?>) {
        upstream.source.collect { value ->
            val feature = (value as WindowLayoutInfo).displayFeatures.firstOrNull { it is FoldingFeature }
            // Layouts without a folding feature emit nothing.
            if (feature != null) collector.emit(feature)
        }
    }
}
