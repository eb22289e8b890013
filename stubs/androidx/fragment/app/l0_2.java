// Stand-in under the given name for androidx.fragment's package-private FragmentState: the saved
// class name and who of a fragment.
package androidx.fragment.app;

import android.os.Parcel;

public class l0_2 {
    public final String className;
    public final String who;

    public l0_2(Parcel parcel) {
        className = parcel.readString();
        who = parcel.readString();
    }
}
