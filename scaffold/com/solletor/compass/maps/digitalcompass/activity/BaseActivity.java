package com.solletor.compass.maps.digitalcompass.activity;

import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function0;

// scaffold (owner: ads)
public class BaseActivity extends AppCompatActivity {
    public final void showInterstitial(String key, Function0<?> next) {}
    public final void loadBanner(FrameLayout frame) {}
    public final void loadNativeAd(FrameLayout frame, String idMain, String idSecond, int layoutMain, int layoutSecond) {}
}
