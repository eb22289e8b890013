package com.welvora.library.Utils;

import android.content.Context;

// scaffold (owner: ads)
public class EventTrackingHelper {
    public static void logEvent(Context context, String event) {}
}
