// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android): the SDK's handler, with R8-renamed steps; nothing is served here, so the step does nothing.
package com.adjust.sdk;

public class ActivityHandler {
    public static void g(ActivityHandler handler, AdjustConfig config) {
    }

    public static void U(AdjustThirdPartySharing sharing, ActivityHandler handler) {
    }
}
