// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): a named trace, as read
// back from a parcel.
package com.google.firebase.perf.metrics;

import android.os.Parcel;

/**
 * Only the name is read from the parcel and isDataOnly is ignored, whereas Firebase's Trace also
 * reads its counters, attributes and subtraces.
 */
public class Trace {
    public final String name;

    public Trace(Parcel parcel, boolean isDataOnly) {
        name = parcel.readString();
    }
}
