// Stand-in for the Facebook SDK (facebook-core): builds an https URI from an authority, a path and
// query parameters; puts a string into a bundle unless it is empty.
package com.facebook.internal;

import android.net.Uri;
import android.os.Bundle;

public final class e0_2 {
    public static Uri b(Bundle parameters, String authority, String path) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(authority).path(path);
        for (String key : parameters.keySet()) {
            Object value = parameters.get(key);
            if (value instanceof String) {
                builder.appendQueryParameter(key, (String) value);
            }
        }
        return builder.build();
    }

    public static void H(Bundle bundle, String key, String value) {
        if (value != null && !value.isEmpty()) {
            bundle.putString(key, value);
        }
    }
}
