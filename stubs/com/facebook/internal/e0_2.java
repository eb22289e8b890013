// Stand-in for the Facebook SDK's Utility.putNonEmptyString.
package com.facebook.internal;

import android.os.Bundle;

public final class e0_2 {
    public static void H(Bundle bundle, String key, String value) {
        if (value != null && !value.isEmpty()) {
            bundle.putString(key, value);
        }
    }
}
