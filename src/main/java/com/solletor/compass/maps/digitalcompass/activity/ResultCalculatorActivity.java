/*
 * Shows a calculator result screen. The title and the click action depend on two integer extras
 * from the starting intent. The tappable layout passes the "Year" value and the case 1 to a click
 * listener.
 */
package com.solletor.compass.maps.digitalcompass.activity;

import app.compass.listeners.ActivityClickListener;

import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletor.compass.maps.digitalcompass.R;

import utils.ActivityUtils;

public class ResultCalculatorActivity extends BaseActivity {


    public LinearLayout clickableLayout;
    public FrameLayout adContainer;
    public int screenType = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The theme is applied before super.onCreate and setContentView, so the inflated views use
        // it.
        ActivityUtils.applyTheme(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_result);
        Bundle b = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so a missing "Year" or "screenCal" value
        // becomes 0.
        int startNumber = b.getInt("Year");
        Log.d("TAG", "startNumber 4: " + startNumber);
        screenType = b.getInt("screenCal");

        clickableLayout = findViewById(R.id.clickableLayout);
        adContainer = findViewById(R.id.adContainer);

        TextView tvTitle = findViewById(R.id.tv_calculator_title);
        // A screenCal of 1 selects the due-date title; any other value, including the default 0,
        // shows the age title.
        if (screenType == 1) {
            tvTitle.setText(getString(R.string.calculator_estimated_due_date));
        } else {
            tvTitle.setText(getString(R.string.calculator_age));
        }
        clickableLayout.setOnClickListener(new ActivityClickListener(startNumber, 1, this));
    }

}
