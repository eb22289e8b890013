// Stand-in for the Meta Audience Network SDK (com.facebook.android:audience-network-sdk): a
// parcelable that carries another parcelable's bytes.
package com.facebook.ads.internal.util.parcelable;

import android.os.Parcel;

public class WrappedParcelable {
    public final byte[] bytes;

    public WrappedParcelable(Parcel parcel) {
        bytes = parcel.createByteArray();
    }
}
