package com.solletor.compass.maps.digitalcompass.activity;
public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
    public final void showInterstitial(String s, kotlin.jvm.functions.Function0<?> f) {}
}
