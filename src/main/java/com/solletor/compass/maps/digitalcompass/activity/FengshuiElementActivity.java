package com.solletor.compass.maps.digitalcompass.activity;

import sensors.SensorUpdateListener;
import sensors.SensorHolder;

import listeners.AnimationListener;
import app.compass.listeners.FengshuiElementClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import utils.ActivityUtils;

import bridge.AnalyticsLogger;

import com.bumptech.glide.Glide;
import com.solletor.compass.maps.digitalcompass.R;

public class FengshuiElementActivity extends BaseActivity implements SensorUpdateListener {

    public FrameLayout adContainer;
    public ImageView backButton, shareButton;
    public ImageView elementIcon, backgroundImage, elementImage;
    public TextView titleText, meaningText, featureText, colorText, noteText;
    public RelativeLayout background;
    public SensorHolder nativeAd;

    /**
     * Rotates the icon against the heading so it keeps one on-screen bearing as the device turns.
     * Duration 0 applies each sensor update at once instead of queueing animations.
     */
    @Override
    public final void onOrientationChanged(float compassHeading, float compassPitch, float compassRoll) {
        elementIcon.animate().rotation(-compassHeading)
                .setDuration(0)
                .setInterpolator(new LinearInterpolator())
                .setListener(new AnimationListener(1))
                .start();
    }

    @Override
    public final void onAzimuthChanged(float azimuth) {
    }

    /**
     * Back always reopens FengshuiCompassActivity and finishes this screen, rather than popping
     * the stack.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, FengshuiCompassActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityUtils.applyLocale(this);

        super.onCreate(savedInstanceState);
        setContentView(2131623970);

        backButton = findViewById(R.id.backButton);
        elementIcon = findViewById(R.id.icon);
        backgroundImage = findViewById(R.id.img_height_compass);
        elementImage = findViewById(R.id.iv_element);
        ImageView elementFlagIcon = findViewById(R.id.iv_element_flag);
        titleText = findViewById(R.id.tv_button);
        background = findViewById(R.id.container_name);
        meaningText = findViewById(R.id.meaning_string);
        featureText = findViewById(R.id.feature_string);
        colorText = findViewById(R.id.color_string);
        noteText = findViewById(R.id.note_string);
        shareButton = findViewById(R.id.ic_info);
        findViewById(R.id.scrollbar).setSelected(true);
        backButton.setOnClickListener(new FengshuiElementClickListener(this, 0));

        shareButton.setOnClickListener(new FengshuiElementClickListener(this, 1));
        Bundle bundle = getIntent().getExtras();

        // With no extras, the element views keep their layout defaults. A missing "Year" key reads
        // as 0 from getInt, which passes the -1 check and still produces an element.
        if (bundle != null) {
            int getData = bundle.getInt("Year");
            if (getData != -1) { // Kiểm tra giá trị hợp lệ
                Log.d("TAG", "startNumber 2: " + getData);

                int startElement;

                Log.d("AAAA", getData+" ");
                // Lấy chữ số cuối cùng của năm
                startElement = (getData % 10 % 2 + 3) % 5 + 1; // Tính toán cho chữ số cuối cùng

                Log.d("AAAA", startElement+ " ");
                // The last digit of the year picks the starting element in 1..5, two digits per
                // element: 0-1 give 4, 2-3 give 5, 4-5 give 1, 6-7 give 2, 8-9 give 3.
                startElement = (getData % 10 / 2 + 3) % 5 + 1;

                Log.d("AAAA", (getData % 3)+ " ");

                // This is the position in the 12-year cycle, folded into 0..5. Each pair adds one
                // step, so addElement / 2 is 0..2. Java's % keeps the sign, so years below 4 give
                // negative values here.
                int addElement = ((getData - 4) % 12) % 6;
                int currentElement;
                // The sum ranges over 1..7. Subtracting 5 wraps 6 and 7 to 1 and 2, keeping
                // currentElement in 1..5 so one branch below matches. For 1984: digit 4 gives 1,
                // (1980 % 12) % 6 = 0, result 1. For 1987: digit 7 gives 2, (1983 % 12) % 6 = 3, 3
                // / 2 = 1, result 3.
                if ((startElement + (addElement / 2)) > 5) {
                    currentElement = ((startElement + (addElement / 2)) - 5); // Trừ 5 nếu vượt quá
                } else {
                    currentElement = (startElement + (addElement / 2));
                }
                int ap =  currentElement;
                // Every branch sets the same set of views. The analytics "Type" gives the mapping:
                // 1 Metal, 2 Water, 3 Fire, 4 Earth, 5 Wood. Branches with no note set noteText to
                // empty so no layout text remains.
                if (ap == 3) {
                    titleText.setText(2132017459);
                    titleText.setTextColor(getColor(2131099824));
                    meaningText.setText(2132017220);
                    featureText.setText(2132017166);
                    colorText.setText(2132017255);
                    noteText.setText("");
                    background.setBackgroundDrawable(getDrawable(2131230946));
                    elementImage.setImageDrawable(getDrawable(2131231174));
                    Glide.with(this)
                            .load(2131231148)
                            .into(elementIcon);
                    AnalyticsLogger.logEvent(
                            FengshuiElementActivity.this,
                            "Fengshui_compass_desk_direction_view",
                            "Type", "Fire");
                } else if (ap == 2) {
                    titleText.setText(2132017461);
                    titleText.setTextColor(getColor(2131101271));
                    meaningText.setText(2132017222);
                    featureText.setText(2132018176);
                    colorText.setText(2132017165);
                    noteText.setText(2132017264);
                    background.setBackgroundDrawable(getDrawable(2131230968));
                    elementImage.setImageDrawable(getDrawable(2131231176));
                    Glide.with(this)
                            .load(2131231163)
                            .into(elementIcon);
                    AnalyticsLogger.logEvent(
                            FengshuiElementActivity.this,
                            "Fengshui_compass_desk_direction_view",
                            "Type", "Water");
                } else if (ap == 5) {
                    titleText.setText(2132017462);
                    titleText.setTextColor(getColor(2131101267));
                    meaningText.setText(2132017257);
                    featureText.setText(2132017266);
                    colorText.setText(2132017254);
                    noteText.setText("");
                    background.setBackgroundDrawable(getDrawable(2131230969));
                    elementImage.setImageDrawable(getDrawable(2131231177));
                    Glide.with(this)
                            .load(2131231165)
                            .into(elementIcon);
                    AnalyticsLogger.logEvent(
                            FengshuiElementActivity.this,
                            "Fengshui_compass_desk_direction_view",
                            "Type", "Wood");
                } else if (ap == 4) {
                    titleText.setText(2132017458);
                    titleText.setTextColor(getColor(2131099819));
                    meaningText.setText(2132017223);
                    featureText.setText(2132018177);
                    colorText.setText(2132017249);
                    noteText.setText(2132017964);
                    background.setBackgroundDrawable(getDrawable(2131230943));
                    elementImage.setImageDrawable(getDrawable(2131231173));
                    Glide.with(this)
                            .load(2131231147)
                            .into(elementIcon);
                    AnalyticsLogger.logEvent(
                            FengshuiElementActivity.this,
                            "Fengshui_compass_desk_direction_view",
                            "Type", "Earth");
                } else if (ap == 1) {
                    titleText.setText(2132017460);
                    titleText.setTextColor(getColor(2131100746));
                    meaningText.setText(2132017213);
                    featureText.setText(2132017155);
                    colorText.setText(2132017221);
                    noteText.setText("");
                    AnalyticsLogger.logEvent(
                            FengshuiElementActivity.this,
                            "Fengshui_compass_desk_direction_view",
                            "Type", "Metal");
                    background.setBackgroundDrawable(getDrawable(2131230954));
                    elementImage.setImageDrawable(getDrawable(2131231175));
                    Glide.with(this)
                            .load(2131231152)
                            .into(elementIcon);
                }
            }
        }
        adContainer = findViewById(R.id.collapse);
        loadBanner(adContainer);

        // The background image and sensor holder are created only when ads are allowed and a
        // connection exists. Otherwise nativeAd stays null and the element icon never rotates.
        if (ActivityUtils.isAdsAllowed(getBaseContext()) && ActivityUtils.hasInternet(getBaseContext())) {
            Glide.with(this)
                    .load(2131231108)
                    .into(backgroundImage);

            // Setting this activity as the listener is what routes heading updates to
            // onOrientationChanged.
            nativeAd = new SensorHolder(getBaseContext());
            nativeAd.listener = this;
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        // The null check covers the case where the holder was never created. Sensor updates run
        // only between onStart and onStop, while the screen is visible.
        if (nativeAd != null) {
            nativeAd.start();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (nativeAd != null) {
            nativeAd.stop();
        }
    }
}
