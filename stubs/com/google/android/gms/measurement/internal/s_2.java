// Stand-in under the given name for Hawk's (com.orhanobut:hawk) LogInterceptor.
package com.google.android.gms.measurement.internal;

public class s_2 {
    public final int kind;

    public s_2(int kind) {
        this.kind = kind;
    }
}
