/*
 * Shows the welcome screen with the saved theme and sends the continue area to a shared click
 * dispatcher with case 7.
 */
package com.solletor.compass.maps.digitalcompass.activity;

import clicks.ClickDispatcher;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.solletor.compass.maps.digitalcompass.R;

import utils.ActivityUtils;

public class WelcomeActivity extends BaseActivity {


    @Override
    public final void onBackPressed() {
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, instead of going back one screen.
        finishAffinity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        ActivityUtils.applyTheme(this);

        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_welcome);

        LinearLayout llWelcomeContinue= findViewById(R.id.ll_welcome_continue);
        llWelcomeContinue.setOnClickListener(new ClickDispatcher(this,7));
    }
}
