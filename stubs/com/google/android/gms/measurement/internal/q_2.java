// Stand-in under the given name for Hawk's (com.orhanobut:hawk) NoEncryption: values are only
// Base64-encoded.
package com.google.android.gms.measurement.internal;

import android.util.Base64;

import com.orhanobut.hawk.a_2;

public class q_2 implements a_2 {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    @Override
    public String e(String key, String value) {
        return Base64.encodeToString(value.getBytes(), Base64.DEFAULT);
    }
}
