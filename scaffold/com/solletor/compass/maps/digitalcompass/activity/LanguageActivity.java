package com.solletor.compass.maps.digitalcompass.activity;

public class LanguageActivity extends BaseActivity {
}
