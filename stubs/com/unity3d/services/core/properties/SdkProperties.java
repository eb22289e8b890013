// Stand-in for the Unity Ads SDK: its properties, with the R8-renamed step that reports a failed
// initialization to the listener.
package com.unity3d.services.core.properties;

import com.unity3d.ads.InitializationListener;

public class SdkProperties {
    public static void d(InitializationListener listener, int error, String message) {
        if (listener != null) {
            listener.onInitializationFailed(error, message);
        }
    }
}
