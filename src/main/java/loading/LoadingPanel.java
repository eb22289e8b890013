/*
 * Tracks a view added to a window manager, so dismiss can take it off the window.
 */
package loading;

import android.view.View;
import android.view.WindowManager;

/** A loading panel shown over an activity in a window of its own. */
public class LoadingPanel {
    public Object loadingView;
    public Object activity;
    public Object windowManager;

    public void dismiss() {
        if (loadingView != null) {
            ((WindowManager) windowManager).removeView((View) loadingView);
            // Cleared after removal, so a second dismiss does nothing instead of removing the view
            // twice.
            loadingView = null;
        }
    }
}
