/*
 * Defines the close-button contract of the native ad shown after an interstitial; a close click
 * calls the listener and does nothing with the clicked view.
 */
package com.welvora.library.ads.native_ads;

import android.view.View;

/** The native ad shown after an interstitial: its close button hands on to the listener. */
public class NativeAfterInterManager {
    public interface OnCloseNativeListener {
        void onCloseNative();
    }

    /** Click of the close button. */
    public static void onCloseClick(OnCloseNativeListener listener, View view) {
        listener.onCloseNative();
    }
}
