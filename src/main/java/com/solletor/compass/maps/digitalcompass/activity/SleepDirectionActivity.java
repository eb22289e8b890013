/*
 * Runs a full-screen compass screen for sleep direction that keeps the display on. A sensor holder
 * reports orientation back to this activity, which rotates the compass image to match. onCreate
 * creates the holder only when the sensor check and the location check both pass; otherwise it
 * hides the content and returns early. onStart and onStop start and stop the holder, so readings
 * flow only while the activity is visible. Back always opens HomeActivity and finishes this one.
 */
package com.solletor.compass.maps.digitalcompass.activity;

import clicks.ClickDispatcher;

import listeners.AnimationListener;

import sensors.SensorUpdateListener;
import sensors.SensorHolder;

import bridge.AnalyticsLogger;

import utils.ActivityUtils;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.solletor.compass.maps.digitalcompass.R;

public class SleepDirectionActivity extends BaseActivity implements SensorUpdateListener {
    public ImageView nextButton;
    public ConstraintLayout contentLayout;
    public ImageView backButton;
    public ImageView compassBackground;
    public ImageView rotatingCompass;

    public SensorHolder sensorListener;

    /**
     * Opens HomeActivity as a new start instead of returning to the previous screen, then finishes
     * this activity so it leaves the back stack.
     */
    @Override
    public final void onBackPressed() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // The collapsible banner is loaded again each time the activity returns from the stopped
        // state.
        loadCollapseBanner();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityUtils.applyTheme(this);
        super.onCreate(savedInstanceState);
        AnalyticsLogger.logEvent(this, "sleep_direction_view");
        setContentView(R.layout.activity_sleep_direction);
        loadCollapseBanner();

        String codeLanguageChoose = ActivityUtils.getSavedLanguage(this);
        Log.d("TAG", "codeLanguageChoose: " + codeLanguageChoose);

        // The immersive fullscreen flags hide the status and navigation bars and lay the content
        // out beneath them.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        backButton = findViewById(R.id.ivBack);
        compassBackground = findViewById(R.id.compass);
        rotatingCompass = findViewById(R.id.compassContinue);
        nextButton = findViewById(R.id.nextButton);

        contentLayout = findViewById(R.id.contentLayout);

        nextButton.setOnClickListener(new ClickDispatcher(this, 5));
        backButton.setOnClickListener(new app.ui.ClickDispatcher(this, 20));


        // If the sensor or location is unavailable, the early return leaves sensorListener null.
        // The null checks in onStart and onStop rely on this.
        if (!ActivityUtils.isSensorAvailable(getBaseContext()) ||
                !ActivityUtils.isLocationEnabled(getBaseContext())) {
            contentLayout.setVisibility(View.GONE);
            return;
        }

        Glide.with(this).load(R.drawable.compass_continue)
                .into(rotatingCompass);
        Glide.with(this).load(R.drawable.compass)
                .into(compassBackground);
        // The listener is set right after the holder is built, and onStart runs after onCreate, so
        // callbacks already have a target when start() is called.
        sensorListener = new SensorHolder(getBaseContext());
        sensorListener.listener = this;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The holder is started here and stopped in onStop, which matches registration to
        // visibility.
        if (sensorListener != null) sensorListener.start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (sensorListener != null) sensorListener.stop();
    }

    @Override
    public final void onOrientationChanged(float azimuth, float pitch, float roll) {
        // Turning by the negative azimuth makes the dial spin against the device's rotation, so
        // its north keeps pointing north. For an azimuth of 90 the image turns to -90. A zero
        // duration applies each reading at once.
        rotatingCompass.animate()
                .rotation(-azimuth)
                .setDuration(0L)
                .setInterpolator(new LinearInterpolator())
                .setListener(new AnimationListener(3))
                .start();
    }

    @Override
    public final void onTiltChanged(float inclination) {
        // Handle tilt change if needed
    }


}
