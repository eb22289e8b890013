// Stand-in for the Facebook SDK's FacebookSdk (com.facebook.android:facebook-core): nothing initialises the SDK here.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    static Context applicationContext;

    public static Context getApplicationContext() {
        if (applicationContext == null) {
            throw new IllegalStateException("The SDK has not been initialized");
        }
        return applicationContext;
    }
}
