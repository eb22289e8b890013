// Stand-in under the given name (not in androidx.appcompat) for ViewPager2's accessibility action
// command, which gets the view the action runs on.
package androidx.appcompat.widget;

import android.view.View;

public interface n_2 {
    boolean perform(View view);
}
