// Stand-in under the given name for Hawk's (com.orhanobut:hawk) SharedPreferencesStorage: the
// "Hawk2" preferences values are stored in.
package com.facebook;

import android.content.Context;
import android.content.SharedPreferences;

public class b_2 {
    public final SharedPreferences a;

    public b_2(Context context) {
        a = context.getSharedPreferences("Hawk2", Context.MODE_PRIVATE);
    }
}
