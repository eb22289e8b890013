// Stand-in under the given name for Hawk's (com.orhanobut:hawk) HawkSerializer.
package com.google.android.gms.measurement.internal;

public class p_2 {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }
}
