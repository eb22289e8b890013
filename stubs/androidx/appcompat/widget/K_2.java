// Stand-in under the given name for appcompat's package-private AppCompatSpinner.SavedState: whether
// the popup was showing.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.view.View;

public class K_2 extends View.BaseSavedState {
    public boolean a;

    public K_2(Parcel parcel) {
        super(parcel);
    }
}
