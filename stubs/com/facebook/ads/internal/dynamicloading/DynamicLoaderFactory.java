// Stand-in for the Meta Audience Network SDK: no network is loaded here, so the media view API
// it makes shows nothing.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

public class DynamicLoaderFactory {
    public static DynamicLoader makeLoader(Context context) {
        // The media view API made here ignores its arguments and sets nothing up, unlike the
        // SDK's.
        return () -> (params, view) -> { };
    }
}
