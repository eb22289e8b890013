package com.solletor.compass.maps.digitalcompass.activity;

import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;


// Compile-only placeholder (owner: early).
public class LanguageActivity extends BaseActivity {
    public static NativeAd nativeAd;
    public static boolean isAdShown;
    public adapter.CompassAdapter languageAdapter;
    public String fromScreen;
    public int delayMillis;
    public boolean isLanguageChosen;
    public long openCount;
    public ImageView doneButton;
}
