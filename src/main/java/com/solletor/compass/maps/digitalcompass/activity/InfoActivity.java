/*
 * Shows an info screen in immersive full screen with the display kept on, and wires three
 * clickable views to one listener class whose integer argument tells them apart: 0 for the back
 * image, 1 and 2 for the two option rows. The version label gets a fixed string. The frame
 * container is only looked up and kept in a public field, so other code can place content in it.
 */
package com.solletor.compass.maps.digitalcompass.activity;

import app.compass.listeners.InfoActionListener;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletor.compass.maps.digitalcompass.R;

import utils.ActivityUtils;

public class InfoActivity extends BaseActivity {
    public LinearLayout firstOptionLayout;
    public LinearLayout secondOptionLayout;
    public ImageView navigationImage;
    public FrameLayout frameContainer;

    @Override
    public final void onCreate(Bundle bundle) {
        // prepareActivity runs before super.onCreate, so whatever it sets up is already in place
        // when the base class creates the activity.
        ActivityUtils.prepareActivity(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_info);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.navigationImage = (ImageView) findViewById(R.id.img_back);
        this.firstOptionLayout = (LinearLayout) findViewById(R.id.ll_info_rate);
        this.secondOptionLayout = (LinearLayout) findViewById(R.id.ll_info_policy);
        this.navigationImage.setOnClickListener(new InfoActionListener(this, 0));
        this.firstOptionLayout.setOnClickListener(new InfoActionListener(this, 1));
        ((TextView) findViewById(R.id.tv_info_version)).setText("Compass: Version 1.8.0");
        this.secondOptionLayout.setOnClickListener(new InfoActionListener(this, 2));
        this.frameContainer = (FrameLayout) findViewById(R.id.fr_info_ads);
    }
}
