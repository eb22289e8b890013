// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the R8-renamed app-settings manager; there is no server here, so no settings are known.
package com.facebook.internal;

public class G_2 {
    public static D_2 k(String appId, boolean forceRequery) {
        return null;
    }
}
