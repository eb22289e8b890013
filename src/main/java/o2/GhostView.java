/*
 * Two operations on a transition ghost: reserving a view's end transition in a container, and
 * setting visibility.
 */
package o2;

import android.view.View;
import android.view.ViewGroup;

/** A ghost view drawn in place of a view during a transition. */
public interface GhostView {
    void reserveEndViewTransition(ViewGroup container, View view);

    void setVisibility(int visibility);
}
