package com.welvora.library.ads.native_ads;

public class NativeManager {
    public void reloadAdNow() {
    }
}
