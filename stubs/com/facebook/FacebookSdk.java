// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the application context the
// SDK was initialised with.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        if (applicationContext == null) {
            // Throws IllegalStateException here; the SDK throws FacebookSdkNotInitializedException
            // instead.
            throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
        return applicationContext;
    }
}
