/*
 * Shows the welcome-back screen. It inflates its binding directly, loads a native ad under the
 * "native_wb" keys, and sends the continue button to a shared click dispatcher with case 22. The
 * back key does nothing here.
 */
package com.solletor.compass.maps.digitalcompass.activity;

import app.ui.ClickDispatcher;

import bindings.WelcomeBackBinding;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.solletor.compass.maps.digitalcompass.R;

import utils.ActivityUtils;

import databind.BindingResult;

public class WelcomeBackActivity extends BaseActivity {

    public WelcomeBackBinding binding;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflate the welcome back layout without a parent
        binding = (WelcomeBackBinding) BindingResult.inflate(R.layout.activity_welcome_back, layoutInflater, null);
        setContentView(binding.root);

        loadNativeAd(binding.nativeAdContainer, "native_wb", "native_wb", R.layout.ads_native_full_screen_test, com.welvora.mylibrary.R.layout.ads_shimmer_large);
        binding.continueButton.setOnClickListener(new ClickDispatcher(this,22));

    }

    /**
     * Because super is not called, the default back handling never runs and the activity is not
     * finished.
     */
    @Override
    public final void onBackPressed() {
        // Prevent back navigation
    }


}
