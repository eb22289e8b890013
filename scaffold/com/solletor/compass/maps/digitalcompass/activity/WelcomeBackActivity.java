package com.solletor.compass.maps.digitalcompass.activity;

// Compile-only placeholder (owner: mapfs).
public class WelcomeBackActivity extends BaseActivity {
}
