/*
 * Applies the theme before super.onCreate, reads the Year and screenCal extras, and keeps the
 * result and progress views in public fields that other classes can reach. It then schedules a
 * TaskRunnable for two seconds later.
 */
package com.solletor.compass.maps.digitalcompass.activity;

import app.compass.listeners.ActivityClickListener;
import app.runnables.TaskRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.solletor.compass.maps.digitalcompass.R;

import utils.ActivityUtils;

/**
 * "Calculating…" screen: shows its progress for a moment, then the result (TaskRunnable kind 11);
 * tapping the result routes like ResultCalculatorActivity (ActivityClickListener kind 0).
 */
public class CalculatingActivity extends BaseActivity {
    public int screenType = 0;
    public View resultView;
    public View resultDetailsView;
    public View progressView;
    public View progressImage;
    public View progressText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityUtils.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculating);
        // A missing Year or screenCal key reads as 0.
        Bundle b = getIntent().getExtras();
        int year = b.getInt("Year");
        screenType = b.getInt("screenCal");

        resultView = findViewById(R.id.result_view);
        resultDetailsView = findViewById(R.id.result_details);
        progressView = findViewById(R.id.progress_view);
        progressImage = findViewById(R.id.progress_image);
        progressText = findViewById(R.id.progress_text);
        // The listener gets the year, kind 0 and this activity.
        resultView.setOnClickListener(new ActivityClickListener(year, 0, this));
        // Runs kind 11 on the main thread 2000 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 11), 2000);
    }
}
