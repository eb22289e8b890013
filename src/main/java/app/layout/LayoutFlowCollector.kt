/*
 * Acts on values from flows according to kind. Kind 0 animates a sliding pane after a window
 * layout change, kind 1 loads a new menu list into a MenuController, and any other kind refreshes
 * a StoreCore when a Unit arrives. The owner's and the value's types must match the kind, or the
 * casts throw.
 */
package app.layout

import android.view.animation.PathInterpolator
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.transition.ChangeBounds
import androidx.window.layout.FoldingFeature
import flow.ValueCollector
import menu.LoadReason
import menu.MenuController
import menu.MenuList
import store.FinalState
import store.StoreCore
import transitions.TransitionStarter

class LayoutFlowCollector(val owner: Any, val kind: Int) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                value as FoldingFeature
                val paneRef = (owner as WindowLayoutController).paneRef
                // With no pane set, the value is dropped. The delayed transition is started before
                // requestLayout, so the resulting bounds change runs as a 300 ms animation.
                if (paneRef != null) {
                    val slidingPaneLayout = paneRef.target as SlidingPaneLayout
                    val transition = ChangeBounds().apply {
                        setDuration(300)
                        setInterpolator(PathInterpolator(0.2f, 0f, 0f, 1f))
                    }
                    TransitionStarter.beginDelayed(slidingPaneLayout, transition)
                    slidingPaneLayout.requestLayout()
                }
            }

            1 -> {
                val menuList = value as MenuList
                val controller = owner as MenuController
                controller.menuList = menuList
                // needsReset is cleared before reset(), so the reset happens once per set flag,
                // while the load below runs on every value.
                if (controller.needsReset) {
                    controller.needsReset = false
                    controller.reset()
                }
                MenuController.load(controller, menuList.source.items, LoadReason.GENERAL)
            }

            else -> {
                value as Unit
                val store = owner as StoreCore
                // A store already in a FinalState ignores the signal.
                if (store.state.current() !is FinalState) {
                    StoreCore.refresh(store, true)
                }
            }
        }
    }
}
