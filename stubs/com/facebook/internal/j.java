// Stand-in for the Facebook SDK's Validate.sdkInitialized().
package com.facebook.internal;

import com.facebook.FacebookSdk;

public final class j {
    public static void k() {
        FacebookSdk.getApplicationContext();
    }
}
