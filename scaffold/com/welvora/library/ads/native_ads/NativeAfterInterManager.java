package com.welvora.library.ads.native_ads;
public class NativeAfterInterManager {
    public interface OnCloseNativeListener {}
    public static void a(OnCloseNativeListener l, android.view.View v) {}
}
