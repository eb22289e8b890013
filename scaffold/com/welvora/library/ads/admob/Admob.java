package com.welvora.library.ads.admob;

import android.app.Activity;

import com.welvora.library.ads.callback.NativeCallback;

import java.util.List;

public class Admob {
    public static Admob getInstance() {
        return null;
    }

    public void loadNativeAds(Activity activity, List<String> ids, NativeCallback callback, String key) {
    }
}
