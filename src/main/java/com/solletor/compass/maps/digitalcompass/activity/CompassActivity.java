/*
 * Sets up the compass screen. It finds the views, restores lock, keep-screen-on and visibility
 * settings from preferences, picks the saved style through CompassViewModel, and prepares location
 * and sensors. SensorHolder reports to this activity through SensorUpdateListener between onResume
 * and onPause, and onOrientationChanged turns the image and writes the heading unless the dial is
 * locked. Location starts only once permission is held, either at once or when request 1112 comes
 * back granted; a refusal shows the settings dialog.
 */
package com.solletor.compass.maps.digitalcompass.activity;

import android.Manifest;
import android.content.SharedPreferences;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.solletor.compass.maps.digitalcompass.R;
import com.solletor.compass.maps.digitalcompass.View.CompassView;

import java.util.Locale;

import app.compass.listeners.CompassActionListener;
import app.compass.listeners.CompassDelayedTask;
import app.compass.listeners.CompassStateObserver;
import app.compass.listeners.DialogClickHandler;
import app.compass.listeners.PermissionSettingsClickListener;
import app.ui.ClickDispatcher;
import bridge.AdapterBridge;
import models.CompassItem;
import permissions.PermissionUtils;
import sensors.SensorHolder;
import sensors.SensorUpdateListener;
import viewmodels.CompassViewModel;

/**
 * The compass: the chosen style turns with the sensors' heading, with the heading in words and
 * the address of the last known location.
 */
public class CompassActivity extends BaseActivity implements SensorUpdateListener {
    /**
     * Static, so each new instance replaces them and any class can reach them without an activity
     * reference.
     */
    public static TextView headingText;
    public static TextView locationText;
    public static long lastClickTime;

    public ImageView lockButton;
    public CompassView compassController;
    public AlertDialog permissionDialog;
    public ImageView pulseImage;
    public CompassView defaultCompass;
    public ImageView mainImage;
    public ImageView secondImage;
    public TextView detailText;
    public TextView magneticText;
    public FusedLocationProviderClient fusedLocationClient;
    public SensorHolder sensorHolder;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);
        headingText = findViewById(R.id.tv_heading);
        locationText = findViewById(R.id.tv_address);
        detailText = findViewById(R.id.tv_coordinates);
        magneticText = findViewById(R.id.tv_magnetic);
        lockButton = findViewById(R.id.iv_lock);
        pulseImage = findViewById(R.id.iv_pulse);
        defaultCompass = findViewById(R.id.compass_view);
        // Both fields are the same view; the lock state is read through compassController and
        // orientation is written through defaultCompass.
        compassController = defaultCompass;
        mainImage = findViewById(R.id.iv_compass_main);
        secondImage = findViewById(R.id.iv_compass_second);

        findViewById(R.id.iv_back).setOnClickListener(new CompassActionListener(this, 0));
        findViewById(R.id.iv_change_compass).setOnClickListener(new CompassActionListener(this, 1));
        findViewById(R.id.iv_setting).setOnClickListener(new CompassActionListener(this, 2));
        findViewById(R.id.iv_info).setOnClickListener(new CompassActionListener(this, 3));
        lockButton.setOnClickListener(new CompassActionListener(this, 6));
        findViewById(R.id.iv_screenshot).setOnClickListener(new CompassActionListener(this, 7));
        findViewById(R.id.iv_map).setOnClickListener(new CompassActionListener(this, 8));

        // A saved lock shows the lock icon and locks the dial before onResume starts the sensors.
        if (getSharedPreferences("lock_compass", MODE_PRIVATE).getBoolean("lock_compass", false)) {
            lockButton.setImageResource(R.drawable.ic_lock_compass);
            compassController.lock();
        }
        SharedPreferences prefs = getSharedPreferences("MY_PRE", MODE_PRIVATE);
        // FLAG_KEEP_SCREEN_ON holds the screen on only while this window is visible.
        if (prefs.getBoolean("screenOn", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // location and mag_field default to true, so their text is hidden only when false is
        // stored.
        if (!prefs.getBoolean("location", true)) {
            locationText.setVisibility(android.view.View.GONE);
            detailText.setVisibility(android.view.View.GONE);
        }
        if (!prefs.getBoolean("mag_field", true)) {
            magneticText.setVisibility(android.view.View.GONE);
        }

        CompassViewModel viewModel = new ViewModelProvider(this).get(CompassViewModel.class);
        // Because the observer is registered before setValue, it receives this style once the
        // activity starts.
        viewModel.selectedCompass.observe(this, new CompassStateObserver(this));
        // Position 0 is used when none is saved; the stored index must fall inside the list
        // loadStyles returns.
        viewModel.selectedCompass.setValue(CompassItem.loadStyles().get(prefs.getInt("position", 0)));

        // Built once here and shown only when the location request is refused.
        permissionDialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setTitle(R.string.dialog_permission_title)
                .setMessage(R.string.dialog_permission_message)
                .setPositiveButton(R.string.dialog_settings_button, new PermissionSettingsClickListener(this))
                .setNegativeButton(R.string.cancel, new DialogClickHandler(0))
                .create();

        sensorHolder = new SensorHolder(this);
        // The listener is set before onResume calls start.
        sensorHolder.listener = this;
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        if (PermissionUtils.hasPermission(this)) {
            startLocation();
        } else {
            // 1112 is the code onRequestPermissionsResult checks; both fine and coarse location
            // are requested.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1112);
        }
        // Kind 1 is posted on every create, whatever the permission state.
        handler.post(new CompassDelayedTask(this, 1));
    }

    /** Shows the address of the last known location and saves it for the other screens. */
    private void startLocation() {
        // The result goes to AdapterBridge; registering with this activity means the listener is
        // removed when the activity stops.
        Task lastLocation = fusedLocationClient.getLastLocation();
        lastLocation.addOnCompleteListener(this, new AdapterBridge(this));
        // Posts kind 0 right after asking for the location, without waiting for the result.
        handler.post(new CompassDelayedTask(this, 0));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results of other requests are ignored.
        if (requestCode != 1112) {
            return;
        }
        // Checks the permission again instead of reading grantResults.
        if (PermissionUtils.hasPermission(this)) {
            startLocation();
        } else {
            permissionDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sensors start on every resume and stop on every pause.
        sensorHolder.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorHolder.stop();
    }

    @Override
    public void onOrientationChanged(float azimuth, float pitch, float roll) {
        // While the dial is locked, readings are dropped, so the dial, the image and the heading
        // keep their last values.
        if (compassController.locked) {
            return;
        }
        defaultCompass.setOrientation(azimuth, pitch, roll);
        // The image turns opposite to the heading; an azimuth of 90 rotates it by -90 degrees.
        mainImage.setRotation(-azimuth);
        // An azimuth of 359.6 rounds to 360, and % 360 makes it 0°; a negative azimuth such as -10
        // stays -10°. The name comes from the azimuth just set on the renderer.
        headingText.setText(Math.round(azimuth) % 360 + "° " + defaultCompass.renderer.getDirectionName());
    }

    @Override
    public void onValueChanged(float value) {
        // For example, 47.4 shows as 47 µT.
        magneticText.setText(Math.round(value) + " µT");
    }

    /** Shows the coordinates of the geocoded address unless they are already shown. */
    public static void updateLocation(CompassActivity activity, double latitude, double longitude, String shown, Address address) {
        // Locale.US keeps the decimal separator a dot; 12.345678 and 98.7654321 give "12.34568,
        // 98.76543".
        String text = String.format(Locale.US, "%.5f, %.5f", latitude, longitude);
        // The text is set only when it differs from what shown holds.
        if (!text.equals(shown)) {
            activity.detailText.setText(text);
        }
    }

    /** Leaves for Home, through the back interstitial when remote config asks for it. */
    public void handleBack() {
        // Dispatches kind 15 with a null view, as if clicked.
        new ClickDispatcher(this, 15).onClick(null);
    }

    /** Stops the sensors before another screen covers this one. */
    public void prepareNavigation() {
        // Only stops the sensors; onResume starts them again when the screen returns.
        sensorHolder.stop();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }
}
