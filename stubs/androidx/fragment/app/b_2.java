// Stand-in under the given name for androidx.fragment's package-private BackStackRecordState (a back stack entry's saved ops), as read back from
// a parcel.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

public class b_2 implements Parcelable {
    public final int[] ops;

    public b_2(Parcel parcel) {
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

    public static final Creator<b_2> CREATOR = new Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel parcel) {
            return new b_2(parcel);
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };
}
