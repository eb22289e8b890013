/*
 * Holds the anchor through a weak reference, so the tooltip never keeps the view alive.
 * popupWindow and contentView start null, and dismiss does nothing until a popup is set.
 */
package app.ui;

import android.view.View;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

/**
 * A tooltip shown in a popup window next to an anchor view.
 */
public final class TooltipBubble {
    public final WeakReference<View> anchorViewRef;
    public PopupWindow popupWindow;
    public ToolTipLayout contentView;

    public TooltipBubble(View anchor) {
        anchorViewRef = new WeakReference<>(anchor);
    }

    public final void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
