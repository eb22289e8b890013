// Stand-in for Google Play services cloud messaging (play-services-cloud-messaging): the client
// Firebase Messaging talks to.
package com.google.android.gms.cloudmessaging;

import android.content.Context;

public class CloudMessaging {
    public final Context context;

    private CloudMessaging(Context context) {
        this.context = context;
    }

    public static CloudMessaging getClient(Context context) {
        return new CloudMessaging(context);
    }
}
