/*
 * Decides at each animation step whether auto-scrolling goes on, from the ramp's vertical velocity
 * and the list's room to scroll in that direction.
 */
package scrolling;

import android.view.View;
import android.widget.ListView;

/** Scrolls a list while a drag rests near its edge (TaskRunnable kind 18 is its animation step). */
public class ListAutoScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public ScrollRamp scroller;
    public View target;
    public ListView listView;

    public boolean shouldAnimate() {
        // The sign picks the direction, e.g. velocityY -3.2 gives -1 (up); zero velocity ends the
        // scrolling.
        int direction = (int) Math.signum(scroller.velocityY);
        return direction != 0 && listView.canScrollList(direction);
    }
}
