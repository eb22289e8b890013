package com.solletor.compass.maps.digitalcompass.activity;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
