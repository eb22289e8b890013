/*
 * Shows a support screen with primary-colored system bars, a banner ad, and a continue button sent
 * to a shared click dispatcher with case 6.
 */
package com.solletor.compass.maps.digitalcompass.activity;

import clicks.ClickDispatcher;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.solletor.compass.maps.digitalcompass.R;

public class SupportActivity extends BaseActivity {

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fs2);

        // setStatusBarColor and setNavigationBarColor only take effect while
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so the flag is added first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary));


        FrameLayout frAds = findViewById(R.id.fr_adplaceholder);
        loadBanner(frAds);

        findViewById(R.id.buttonContinue).setOnClickListener(new ClickDispatcher(this,6));
    }
}
