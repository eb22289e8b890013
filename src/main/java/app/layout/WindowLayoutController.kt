/*
 * Collects window layout updates for an activity and hands each value to a LayoutFlowCollector
 * with kind 0, which animates the pane held in paneRef. collectWindowLayout suspends while
 * collecting, and updates are dropped while paneRef is null.
 */
package app.layout

import android.app.Activity
import androidx.window.layout.WindowInfoTracker
import app.cache.TypedDispatcher
import coroutines.RunningJob
import flow.BlockFlow
import flow.Flows
import flow.OperatorFlow
import java.util.concurrent.Executor

class WindowLayoutController(
    val tracker: WindowInfoTracker,
    val executor: Executor
) {
    // holds the pane that layout updates are applied to
    var paneRef: TypedDispatcher? = null

    var collectJob: RunningJob? = null

    suspend fun collectWindowLayout(activity: Activity) {
        val layoutFlow = Flows.wrap(OperatorFlow(BlockFlow(tracker.windowLayoutInfo(activity)), this, 5))
        layoutFlow.collect(LayoutFlowCollector(this, 0))
    }
}
