package app.ui

import android.view.ViewTreeObserver
import safety.SafeCall
import com.vungle.ads.internal.ui.view.d_2

/**
 * kind 0 means the target is a TooltipBubble. Any other kind hands the scroll on to d_2.b.
 */
class ScrollChangeListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        if (this.kind != 0) {
            d_2.b(this.target as d_2)
            return
        }
        val instance = this.target as TooltipBubble
        // Does nothing once SafeCall has flagged the class. Errors go to SafeCall and are not
        // thrown into the view tree.
        if (SafeCall.isCrashing(TooltipBubble::class.java)) {
            return
        }
        try {
            // Nothing needs adjusting once the anchor view is gone.
            if (instance.anchorViewRef.get() == null) {
                return
            } else {
                val popup = instance.popupWindow
                if (popup != null && popup.isShowing) {
                    // show the pointer on the side of the bubble that faces the anchor
                    if (popup.isAboveAnchor) {
                        val content = instance.contentView
                        if (content != null) {
                            content.primaryImage.visibility = 4
                            content.secondaryImage.visibility = 0
                        }
                    } else {
                        val content = instance.contentView
                        if (content != null) {
                            content.primaryImage.visibility = 0
                            content.secondaryImage.visibility = 4
                        }
                    }
                }
            }
        } catch (finish: Throwable) {
            SafeCall.handleThrowable(TooltipBubble::class.java, finish)
        }
    }
}
