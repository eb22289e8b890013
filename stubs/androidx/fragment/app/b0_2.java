// Stand-in under the given name for androidx.fragment's package-private
// FragmentManager.LaunchedFragmentInfo: the fragment that launched a request and its code.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

public class b0_2 implements Parcelable {
    public String a;
    public int b;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeInt(b);
    }

    public static final Creator<b0_2> CREATOR = new Creator<b0_2>() {
        @Override
        public b0_2 createFromParcel(Parcel parcel) {
            b0_2 info = new b0_2();
            info.a = parcel.readString();
            info.b = parcel.readInt();
            return info;
        }

        @Override
        public b0_2[] newArray(int size) {
            return new b0_2[size];
        }
    };
}
