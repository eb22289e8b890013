// Stand-in under the given name for androidx.fragment's package-private BackStackState (the saved back stack entries), as read back from
// a parcel.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

public class c_2 implements Parcelable {
    public final int[] ops;

    public c_2(Parcel parcel) {
        ops = parcel.createIntArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(ops);
    }

    public static final Creator<c_2> CREATOR = new Creator<c_2>() {
        @Override
        public c_2 createFromParcel(Parcel parcel) {
            return new c_2(parcel);
        }

        @Override
        public c_2[] newArray(int size) {
            return new c_2[size];
        }
    };
}
