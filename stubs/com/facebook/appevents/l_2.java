// Stand-in for the Facebook SDK's InternalAppEventsLogger: events are only written to the log.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class l_2 {
    public l_2(Context context, String appId) {
    }

    public final void g(Bundle params, String eventName) {
        Log.d("AppEvents", eventName + " " + params);
    }
}
