// Stand-in under the given name for Hawk's (com.orhanobut:hawk) GsonParser: the Gson that turns
// values into JSON.
package com.google.android.gms.common.api.internal;

import com.google.gson.Gson;

public class M_2 {
    public final Gson b;
    public final int kind;

    public M_2(Gson gson, int kind) {
        this.b = gson;
        this.kind = kind;
    }
}
