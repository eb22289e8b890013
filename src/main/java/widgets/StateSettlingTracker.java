/*
 * Coalesces settle requests into at most one posted frame runnable.
 */
package widgets;

import android.view.View;

import app.runnables.TaskRunnable;
import drag.DragTracker;

/** Drives a bottom sheet to targetState one animation frame at a time (TaskRunnable kind 16). */
public class StateSettlingTracker {
    public boolean posted;
    public Object behavior;
    public int targetState;
    public DragTracker dragTracker;
    public View view;

    public void continueSettling(int state) {
        targetState = state;
        // Later calls before the frame only change targetState, e.g. 3 then 4 post once and settle
        // toward 4; with no view nothing is posted.
        if (!posted && view != null) {
            view.postOnAnimation(new TaskRunnable(this, 16));
            posted = true;
        }
    }
}
