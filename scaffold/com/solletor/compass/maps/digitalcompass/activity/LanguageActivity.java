package com.solletor.compass.maps.digitalcompass.activity;
public class LanguageActivity extends BaseActivity {
    public adapter.CompassAdapter languageAdapter;
    public String fromScreen;
    public int delayMillis;
}
