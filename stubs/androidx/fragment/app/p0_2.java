// Stand-in under the given name for androidx.fragment's FragmentTabHost.SavedState (package-private):
// the view state with the current tab.
package androidx.fragment.app;

import android.os.Parcel;
import android.view.View;

public class p0_2 extends View.BaseSavedState {
    public String a;

    public p0_2(Parcel parcel) {
        super(parcel);
    }
}
