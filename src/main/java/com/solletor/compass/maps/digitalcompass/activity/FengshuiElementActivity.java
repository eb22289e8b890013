/*
 * Shows the five-element reading for a year passed in the launching Intent under "Year". The year
 * is reduced to an element number from 1 to 5, which picks the title, texts, title colour,
 * background, images and analytics label. A banner is then loaded into the ad container. When ads
 * are allowed and a connection exists, a SensorHolder is created with this activity as its
 * listener; onStart and onStop start and stop it, and each orientation callback rotates the
 * element icon by the negative heading.
 */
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
    public SensorHolder sensorHolder;

    /**
     * The rotation is set to the negated heading with zero duration, so the icon jumps at once to
     * turn against the device heading on each update. For example, a heading of 90 gives a
     * rotation of -90 degrees.
     */
    @Override
    public final void onOrientationChanged(float compassHeading, float compassPitch, float compassRoll) {
        elementIcon.animate().rotation(-compassHeading)
                .setDuration(0)
                .setInterpolator(new LinearInterpolator())
                .setListener(new AnimationListener(1))
                .start();
    }

    /**
     * Azimuth updates are ignored, and only onOrientationChanged moves the icon.
     */
    @Override
    public final void onAzimuthChanged(float azimuth) {
    }

    @Override
    public final void onBackPressed() {
        // Back explicitly starts FengshuiCompassActivity and finishes this one, instead of popping
        // the back stack.
        Intent intent = new Intent(this, FengshuiCompassActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The locale is applied before super.onCreate, so the views inflated next use it.
        ActivityUtils.applyLocale(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fengshui_element);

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
        // Both buttons use the same listener class with this activity, differing only in the index
        // 0 or 1.
        backButton.setOnClickListener(new FengshuiElementClickListener(this, 0));

        shareButton.setOnClickListener(new FengshuiElementClickListener(this, 1));
        Bundle bundle = getIntent().getExtras();

        // Without extras nothing below is filled in, and the views keep their layout defaults; the
        // banner and sensor setup further down still run.
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent. Because 0 is not -1, a bundle
            // without "Year" still goes through the calculation.
            int year = bundle.getInt("Year");
            if (year != -1) { // Kiểm tra giá trị hợp lệ
                Log.d("TAG", "startNumber 2: " + year);

                int startElement;

                Log.d("AAAA", year+" ");
                // Lấy chữ số cuối cùng của năm
                startElement = (year % 10 % 2 + 3) % 5 + 1; // Tính toán cho chữ số cuối cùng

                Log.d("AAAA", startElement+ " ");
                // Integer-halving the last digit maps digit pairs to a start element: digits 0 and
                // 1 give 4, 2 and 3 give 5, 4 and 5 give 1, 6 and 7 give 2, and 8 and 9 give 3.
                startElement = (year % 10 / 2 + 3) % 5 + 1;

                Log.d("AAAA", (year % 3)+ " ");

                // This is the position in a 12-year cycle counted from year 4, folded to 0 to 5;
                // halving it next adds 0, 1 or 2. For example, with year 1987 the last digit 7
                // gives start 2, 1983 % 12 = 3, 3 % 6 = 3 and 3 / 2 = 1, so currentElement is 3,
                // fire.
                int addElement = ((year - 4) % 12) % 6;
                int currentElement;
                // For years of at least 4, startElement is 1 to 5 and addElement / 2 is 0 to 2.
                // The sum is therefore 1 to 7, and the wrap brings it back to 1 to 5, so exactly
                // one branch below runs.
                if ((startElement + (addElement / 2)) > 5) {
                    currentElement = ((startElement + (addElement / 2)) - 5); // Trừ 5 nếu vượt quá
                } else {
                    currentElement = (startElement + (addElement / 2));
                }
                // Each element number selects its own strings, title colour, background, element
                // image, icon and analytics Type: 1 is metal, 2 water, 3 fire, 4 earth and 5 wood.
                if (currentElement == 3) {
                    titleText.setText(R.string.element_fire);
                    titleText.setTextColor(getColor(R.color.element_fire_title));
                    meaningText.setText(R.string.meaning_fire);
                    featureText.setText(R.string.feature_fire);
                    colorText.setText(R.string.colour_fire);
                    // Fire, wood and metal have no note, so the note view is cleared; water and
                    // earth set one.
                    noteText.setText("");
                    background.setBackgroundDrawable(getDrawable(R.drawable.bg_element_fire));
                    elementImage.setImageDrawable(getDrawable(R.drawable.img_element_fire));
                    // Glide loads the icon drawable into elementIcon, the same view that
                    // onOrientationChanged rotates.
                    Glide.with(this)
                            .load(R.drawable.ic_element_fire)
                            .into(elementIcon);
                    AnalyticsLogger.logEvent(
                            FengshuiElementActivity.this,
                            "Fengshui_compass_desk_direction_view",
                            "Type", "Fire");
                } else if (currentElement == 2) {
                    titleText.setText(R.string.element_water);
                    titleText.setTextColor(getColor(R.color.element_water_title));
                    meaningText.setText(R.string.meaning_water);
                    featureText.setText(R.string.feature_water);
                    colorText.setText(R.string.colour_water);
                    noteText.setText(R.string.note_water);
                    background.setBackgroundDrawable(getDrawable(R.drawable.bg_element_water));
                    elementImage.setImageDrawable(getDrawable(R.drawable.img_element_water));
                    Glide.with(this)
                            .load(R.drawable.ic_element_water)
                            .into(elementIcon);
                    AnalyticsLogger.logEvent(
                            FengshuiElementActivity.this,
                            "Fengshui_compass_desk_direction_view",
                            "Type", "Water");
                } else if (currentElement == 5) {
                    titleText.setText(R.string.element_wood);
                    titleText.setTextColor(getColor(R.color.element_wood_title));
                    meaningText.setText(R.string.meaning_wood);
                    featureText.setText(R.string.feature_wood);
                    colorText.setText(R.string.colour_wood);
                    noteText.setText("");
                    background.setBackgroundDrawable(getDrawable(R.drawable.bg_element_wood));
                    elementImage.setImageDrawable(getDrawable(R.drawable.img_element_wood));
                    Glide.with(this)
                            .load(R.drawable.ic_element_wood)
                            .into(elementIcon);
                    AnalyticsLogger.logEvent(
                            FengshuiElementActivity.this,
                            "Fengshui_compass_desk_direction_view",
                            "Type", "Wood");
                } else if (currentElement == 4) {
                    titleText.setText(R.string.element_earth);
                    titleText.setTextColor(getColor(R.color.element_earth_title));
                    meaningText.setText(R.string.meaning_earth);
                    featureText.setText(R.string.feature_earth);
                    colorText.setText(R.string.colour_earth);
                    noteText.setText(R.string.note_earth);
                    background.setBackgroundDrawable(getDrawable(R.drawable.bg_element_earth));
                    elementImage.setImageDrawable(getDrawable(R.drawable.img_element_earth));
                    Glide.with(this)
                            .load(R.drawable.ic_element_earth)
                            .into(elementIcon);
                    AnalyticsLogger.logEvent(
                            FengshuiElementActivity.this,
                            "Fengshui_compass_desk_direction_view",
                            "Type", "Earth");
                } else if (currentElement == 1) {
                    titleText.setText(R.string.element_metal);
                    titleText.setTextColor(getColor(R.color.element_metal_title));
                    meaningText.setText(R.string.meaning_metal);
                    featureText.setText(R.string.feature_metal);
                    colorText.setText(R.string.colour_metal);
                    noteText.setText("");
                    // In the metal branch the analytics event is logged before the background and
                    // images are set; the views end up filled the same way as in the other
                    // branches.
                    AnalyticsLogger.logEvent(
                            FengshuiElementActivity.this,
                            "Fengshui_compass_desk_direction_view",
                            "Type", "Metal");
                    background.setBackgroundDrawable(getDrawable(R.drawable.bg_element_metal));
                    elementImage.setImageDrawable(getDrawable(R.drawable.img_element_metal));
                    Glide.with(this)
                            .load(R.drawable.ic_element_metal)
                            .into(elementIcon);
                }
            }
        }
        adContainer = findViewById(R.id.collapse);
        // The banner is loaded whether or not the extras produced an element.
        loadBanner(adContainer);

        // The background image and sensor holder are created only when ads are allowed and a
        // connection exists. Otherwise sensorHolder stays null and the element icon never rotates.
        if (ActivityUtils.isAdsAllowed(getBaseContext()) && ActivityUtils.hasInternet(getBaseContext())) {
            // The dial image is loaded under the same condition as the sensor, so with ads
            // disallowed or no connection, backgroundImage is not changed here.
            Glide.with(this)
                    .load(R.drawable.img_fengshui_dial)
                    .into(backgroundImage);

            sensorHolder = new SensorHolder(getBaseContext());
            // Assigning this activity as the listener lets the holder's updates reach this
            // activity's callbacks.
            sensorHolder.listener = this;
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        // The null check covers launches where no holder was created. start here is paired with
        // stop in onStop, so the holder runs only between the activity becoming visible and being
        // stopped.
        if (sensorHolder != null) {
            sensorHolder.start();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // This mirrors onStart, with the same null guard for the case where no holder exists.
        if (sensorHolder != null) {
            sensorHolder.stop();
        }
    }
}
