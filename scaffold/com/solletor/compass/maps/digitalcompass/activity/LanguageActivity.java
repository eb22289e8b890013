package com.solletor.compass.maps.digitalcompass.activity;

import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvora.library.ads.native_ads.NativeManager;

public class LanguageActivity extends AppCompatActivity {
    public String fromScreen;
    public boolean isLanguageChosen;
    public long openCount;
    public NativeManager nativeManager;
    public ImageView doneButton;
}
