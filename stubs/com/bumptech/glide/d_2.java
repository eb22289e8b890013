// Stand-in under its given name for an R8-renamed helper (placed in Glide's package) that opens
// the messaging preferences.
package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;

public class d_2 {
    public static SharedPreferences s(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
