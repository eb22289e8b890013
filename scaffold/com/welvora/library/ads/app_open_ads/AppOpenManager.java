package com.welvora.library.ads.app_open_ads;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.welvora.library.ads.callback.AppOpenCallback;

import java.util.List;

public class AppOpenManager {
    public static void b(AppOpenManager manager, AppOpenAd ad, List<?> ids, AppCompatActivity activity, AppOpenCallback callback) {
    }

    public static void g(AppOpenManager manager, String key, Activity activity, List<?> ids, AppOpenCallback callback) {
    }
}
