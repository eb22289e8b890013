/*
 * Responds to scroll changes in a view tree according to kind. Kind 0 switches which pointer image
 * of a TooltipBubble is shown; any other kind passes the event to d_2.b.
 */
package app.ui

import android.view.View
import android.view.ViewTreeObserver
import safety.SafeCall
import com.vungle.ads.internal.ui.view.d_2

class ScrollChangeListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        // Every non-zero kind takes this path, not only kind 1.
        if (this.kind != 0) {
            d_2.b(this.target as d_2)
            return
        }
        val bubble = this.target as TooltipBubble
        if (SafeCall.isCrashing(TooltipBubble::class.java)) {
            return
        }
        try {
            // When the anchor reference returns null, the handler changes nothing.
            if (bubble.anchorViewRef.get() == null) {
                return
            } else {
                val popup = bubble.popupWindow
                // Only a popup that exists and is showing is adjusted. Scrolling can change
                // isAboveAnchor, which is why this check runs on every scroll change.
                if (popup != null && popup.isShowing) {
                    // show the pointer on the side of the bubble that faces the anchor
                    if (popup.isAboveAnchor) {
                        val content = bubble.contentView
                        if (content != null) {
                            // Exactly one pointer stays visible. INVISIBLE keeps the hidden
                            // pointer's space in the layout, so the bubble body does not shift.
                            content.primaryImage.visibility = View.INVISIBLE
                            content.secondaryImage.visibility = View.VISIBLE
                        }
                    } else {
                        val content = bubble.contentView
                        if (content != null) {
                            content.primaryImage.visibility = View.VISIBLE
                            content.secondaryImage.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            SafeCall.handleThrowable(TooltipBubble::class.java, e)
        }
    }
}
