/*
 * Shows a compass over a map fragment with the current heading, magnetic reading and location
 * details. Orientation reaches it by two routes. SensorHolder callbacks, which exist only when the
 * fallback checks in onCreate pass, rotate the dial image and refresh the labels and
 * MapController. Rotation vector events from the system sensor turn the map camera bearing while
 * mapMode is even. onCreate builds the views, listeners, controller and map fragment. onResume
 * registers the sensors and applies the mode to the map gestures, while onPause and onStop undo
 * the registrations and stop the holder. Clicks go to listener objects that pick their action from
 * an integer code.
 */
package com.solletor.compass.maps.digitalcompass.activity;

import app.ui.ClickDispatcher;

import ui.DialogClickListener;

import app.cache.TypedDispatcher;

import app.runnables.TaskRunnable;

import sensors.SensorUpdateListener;
import sensors.SensorHolder;

import app.compass.listeners.TextColorOnShowListener;
import app.compass.listeners.LocationInfoMenuListener;
import listeners.AnimationListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import dialogs.LocationInfoDialog;
import dialogs.RateDialog;
import dialogs.TutorialDialog;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import utils.ActivityUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.solletor.compass.maps.digitalcompass.R;
import com.solletor.compass.maps.digitalcompass.View.AccelerometerView;
import com.solletor.compass.maps.digitalcompass.View.CompassViewLocationInfo;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

import config.AppConstants;

import controller.MapController;

import map.MapFragment;

import bridge.AdapterBridge;
import bridge.AnalyticsLogger;

import utils.AppUtils;

import indicators.LoadingIndicator;

import indicatorstyles.StyledLoadingIndicator;

import java.util.Objects;

public class LocationInfoActivity2 extends BaseActivity implements SensorUpdateListener, SensorEventListener, LocationListener {
    /**
     * Reused on each rotation vector event as the output of getRotationMatrixFromVector. The 16
     * entries give the 4x4 form, which getOrientation also accepts.
     */
    public final float[] rotationMatrix = new float[16];
    // Even values follow the device heading on the map, odd values do not.
    public int mapMode = 0;
    /**
     * Degrees added to the sensor azimuth before it becomes the map bearing. It stays 0 until
     * onLocationChanged computes a value, so until then the map follows the raw sensor azimuth.
     */
    public float declination = 0.0f;
    public Sensor lightSensor;
    public Sensor rotationSensor;
    public CompassViewLocationInfo compassView;
    public AccelerometerView accelerometerView;
    public TextView thirdInfoText;
    public TextView fourthInfoText;
    public TextView firstInfoText;
    public SensorManager lightSensorManager;
    public TextView fifthInfoText;
    public TextView sixthInfoText;
    public TextView magneticText;
    public TextView magneticMapText;
    public TextView directionText;
    public TextView mapDirectionText;
    public TextView secondInfoText;
    public SensorManager rotationSensorManager;
    public ImageView navigationImage;
    public ImageView compassDialImage;
    public ImageView compassOverlayImage;
    public ImageView menuImage;
    public ImageView firstActionImage;
    public ImageView secondActionImage;
    public ImageView thirdActionImage;
    public ImageView optionalImage;
    public ImageView styleImageMain;
    public ImageView styleImageExtra;
    public ImageView modeToggleImage;
    public TextView labelText;
    /**
     * These three strings are handed to MapController at creation and again on each orientation
     * update. This class only reads primaryInfo and secondaryInfo, while magneticValue is
     * refreshed in onOrientationChanged.
     */
    public String primaryInfo = "";
    public String secondaryInfo = "";
    public String magneticValue = "";
    public MapController mapController;
    public LinearLayout panelLayout;
    public ImageView panelImage;
    public AlertDialog loadingDialog;
    public AlertDialog permissionDialog;
    public LocationInfoDialog infoDialog;
    public String infoLatitude = "";
    public String infoLongitude = "";
    public String infoAddress = "";
    public int lockClickCount;
    /**
     * When the fallback branch of onCreate runs, both fields refer to the same SensorHolder, and
     * otherwise both stay null. onStart and onStop drive lifecycleSensorHolder, while onResume
     * starts or stops both according to mapMode.
     */
    public SensorHolder sensorHolder;
    public SensorHolder lifecycleSensorHolder;
    public Intent navigationIntent;

    /**
     * Part of SensorUpdateListener, the role this activity takes for the SensorHolder created in
     * onCreate. The single value is written into both of the compass view's sensor values, the
     * dial one and the one used at the map.
     */
    @Override
    public final void onValueChanged(float value) {
        this.compassView.getSensorValue().value = value;
        this.compassView.getSensorValueAtMap().value = value;
    }

    /**
     * One reading feeds the compass view, the accelerometer view and the map-level value before
     * the labels are refreshed. directionText takes element 0 of the compass direction array,
     * while mapDirectionText takes element 1 of the map array. Both magnetic labels show the same
     * string.
     */
    @Override
    public final void onOrientationChanged(float azimuth, float pitch, float roll) {
        this.compassView.getSensorValue().set(azimuth, pitch, roll);
        this.accelerometerView.getSensorValue().set(azimuth, pitch, roll);
        this.compassView.getSensorValueAtMap().set(azimuth, pitch, roll);
        this.directionText.setText(this.compassView.getSW_Value()[0]);
        this.mapDirectionText.setText(this.compassView.getSW_Value_at_map()[1]);
        this.magneticText.setText(this.compassView.getMagneticValue());
        this.magneticMapText.setText(this.compassView.getMagneticValue());
        // The magnetic text is cached in the field so the controller receives exactly what the
        // labels show.
        String magneticValue = this.compassView.getMagneticValue();
        this.magneticValue = magneticValue;
        MapController mapController = this.mapController;
        if (mapController != null) {
            mapController.update(this.primaryInfo, this.secondaryInfo, magneticValue);
        }
        // The dial image turns by the negative azimuth, so it counter-rotates against the device.
        // For example, an azimuth of 30 sets a rotation of -30, which keeps the north mark
        // pointing north. With a duration of 0 the change applies at once.
        this.compassDialImage.animate().rotation(-azimuth).setDuration(0L).setInterpolator(new LinearInterpolator()).setListener(new AnimationListener(2)).start();
    }

    /**
     * Back does not call super, so the activity is not finished here. A bottom sheet RateDialog
     * opens instead, carrying this activity and a new AdapterBridge.
     */
    @Override
    public final void onBackPressed() {
        AdapterBridge adapterBridge = new AdapterBridge(this);
        RateDialog rateDialog = new RateDialog(this, R.style.BottomSheetDialogTheme);
        rateDialog.activity = this;
        rateDialog.adapterBridge = adapterBridge;
        rateDialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ActivityUtils.prepareActivity(this);
        AnalyticsLogger.logEvent(this, "compass_with_map_view");
        super.onCreate(bundle);
        setContentView(R.layout.activity_location_info2);
        applyWindowSettings();
        SharedPreferences sharedPreferences = getSharedPreferences("MY_PRE", MODE_PRIVATE);
        // The tutorial shows once. The flag defaults to true and is cleared before the dialog
        // opens, so later launches skip it even if this one is left early.
        if (sharedPreferences.getBoolean("DIALOG_TUTORIAL2", true)) {
            sharedPreferences.edit().putBoolean("DIALOG_TUTORIAL2", false).apply();
            new TutorialDialog(this).show();
        }
        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        this.lightSensorManager = sensorManager;
        // The light sensor here, the rotation vector below. Both managers are
        // the same system service, fetched twice. Either getDefaultSensor call returns null on a
        // device that lacks that sensor.
        this.lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        SensorManager sensorManager2 = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        this.rotationSensorManager = sensorManager2;
        this.rotationSensor = sensorManager2.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        // Whether the screen stays on follows the saved screenOn preference, which defaults to
        // off. onResume applies the same preference again.
        if (sharedPreferences.getBoolean("screenOn", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        this.directionText = (TextView) findViewById(R.id.text_direction);
        this.mapDirectionText = (TextView) findViewById(R.id.text_map_direction);
        this.styleImageMain = (ImageView) findViewById(R.id.ic_style_main);
        this.styleImageExtra = (ImageView) findViewById(R.id.ic_style_extra);
        this.modeToggleImage = (ImageView) findViewById(R.id.ic_map_lock);
        this.accelerometerView = (AccelerometerView) findViewById(R.id.accelerometer_view);
        this.compassView = (CompassViewLocationInfo) findViewById(R.id.compass_view_info);
        this.compassOverlayImage = (ImageView) findViewById(R.id.ic_dial_overlay);
        this.compassDialImage = (ImageView) findViewById(R.id.ic_dial_image);
        this.navigationImage = (ImageView) findViewById(R.id.img_back);
        this.menuImage = (ImageView) findViewById(R.id.img_map_style);
        // Every click target gets a listener constructed with this activity and an integer code.
        // The code, not the listener instance, decides what the click does, and ClickDispatcher
        // and LocationInfoMenuListener keep separate code sets.
        this.navigationImage.setOnClickListener(new ClickDispatcher(this, 18));
        this.optionalImage = (ImageView) findViewById(R.id.ic_map_option);
        this.menuImage.setOnClickListener(new LocationInfoMenuListener(this, 0));
        ((ImageView) findViewById(R.id.ic_go_compass)).setOnClickListener(new LocationInfoMenuListener(this, 1));
        ((ImageView) findViewById(R.id.ic_go_change_compass)).setOnClickListener(new LocationInfoMenuListener(this, 2));
        ImageView imageView3 = (ImageView) findViewById(R.id.ic_direction_map);
        ImageView imageView4 = (ImageView) findViewById(R.id.ic_go_setting);
        imageView4.setOnClickListener(new LocationInfoMenuListener(this, 3));
        this.firstActionImage = (ImageView) findViewById(R.id.copy_address);
        this.secondActionImage = (ImageView) findViewById(R.id.copy_longitude);
        this.thirdActionImage = (ImageView) findViewById(R.id.copy_latitude);
        this.firstInfoText = (TextView) findViewById(R.id.tv_address_label);
        this.secondInfoText = (TextView) findViewById(R.id.tv_address_value);
        this.thirdInfoText = (TextView) findViewById(R.id.tv_latitude_label);
        this.fourthInfoText = (TextView) findViewById(R.id.tv_latitude_value);
        this.fifthInfoText = (TextView) findViewById(R.id.tv_longitude_label);
        this.sixthInfoText = (TextView) findViewById(R.id.tv_longitude_value);
        TextView textView = (TextView) findViewById(R.id.tv_magnetic_label);
        this.magneticText = (TextView) findViewById(R.id.tv_magnetic_value);
        this.labelText = (TextView) findViewById(R.id.tv_title);
        this.magneticMapText = (TextView) findViewById(R.id.tv_magnetic_map);
        // The optional image is shown or hidden from an app-wide setting, checked once per
        // creation.
        if (AppConstants.isOptionHidden(this)) {
            this.optionalImage.setVisibility(View.GONE);
        } else {
            this.optionalImage.setVisibility(View.VISIBLE);
        }
        this.modeToggleImage.setOnClickListener(new LocationInfoMenuListener(this, 6));
        this.firstActionImage.setOnClickListener(new LocationInfoMenuListener(this, 7));
        this.thirdActionImage.setOnClickListener(new LocationInfoMenuListener(this, 8));
        this.secondActionImage.setOnClickListener(new LocationInfoMenuListener(this, 9));
        findViewById(R.id.ic_back_map_info).setOnClickListener(new LocationInfoMenuListener(this, 10));
        this.labelText.setText(R.string.compass_with_map_title);
        // Asks for the last known location. A successful result is delivered to a TypedDispatcher
        // with code 9 bound to this activity, and the permission flow below repeats the same
        // request.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(this, new TypedDispatcher(this, 9));
        String str = this.primaryInfo;
        String str2 = this.secondaryInfo;
        String str3 = this.magneticValue;
        // The controller starts with the current values of the three strings, empty at this point.
        // onOrientationChanged later passes it fresh values through update.
        MapController mapController = new MapController(this);
        mapController.owner = this;
        mapController.primaryInfo = str;
        mapController.secondaryInfo = str2;
        mapController.magneticValue = str3;
        this.mapController = mapController;
        this.infoDialog = new LocationInfoDialog(this);
        this.panelImage = (ImageView) findViewById(R.id.img_map_info);
        this.panelLayout = (LinearLayout) findViewById(R.id.ll_map_panel);
        ((Button) findViewById(R.id.btn_enable_location)).setOnClickListener(new LocationInfoMenuListener(this, 4));
        this.panelImage.setOnClickListener(new LocationInfoMenuListener(this, 5));
        ConnectivityManager connectivityManager = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
                activeNetworkInfo.getType();
            }
        }
        if (AppConstants.pendingReset) {
            AppConstants.pendingReset = false;
        }
        // The saved coordinates are stored as strings. When a key is absent, its fixed default
        // string is parsed instead. A stored string that is not a number makes Double.valueOf
        // throw NumberFormatException and aborts onCreate.
        double doubleValue = Double.valueOf(sharedPreferences.getString("latDouble", "21.04088715582817")).doubleValue();
        double doubleValue2 = Double.valueOf(sharedPreferences.getString("lonDouble", "105.76411645538103")).doubleValue();
        // The map fragment receives the coordinates as lat and lon arguments. It is committed with
        // replace, so any fragment already in container_map is removed first.
        MapFragment mapFragment = new MapFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putDouble("lat", doubleValue);
        bundle2.putDouble("lon", doubleValue2);
        mapFragment.setArguments(bundle2);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.container_map, mapFragment, null);
        transaction.commit();
        // Only when both checks pass are the drawn compass and accelerometer views hidden in
        // favour of the dial images, and a SensorHolder created with this activity as its
        // listener. Otherwise the two holder fields stay null.
        if (ActivityUtils.shouldUseFallback(getBaseContext())) {
            if (ActivityUtils.canUseFallback(getBaseContext())) {
                this.compassView.setVisibility(View.INVISIBLE);
                this.accelerometerView.setVisibility(View.INVISIBLE);
                // Style index 0 loads both a dial and an overlay image, index 1 loads only a dial,
                // and any other index loads neither.
                if (AppUtils.getStyleIndex(this) == 0) {
                    Glide.with(this).load(R.drawable.img_map_dial_classic).into(this.compassDialImage);
                    Glide.with(this).load(R.drawable.img_map_overlay).into(this.compassOverlayImage);
                } else if (AppUtils.getStyleIndex(this) == 1) {
                    Glide.with(this).load(R.drawable.img_map_dial_modern).into(this.compassDialImage);
                }
                Context baseContext = getBaseContext();
                SensorHolder sensorHolder = new SensorHolder(baseContext);
                this.sensorHolder = sensorHolder;
                this.lifecycleSensorHolder = sensorHolder;
                sensorHolder.listener = this;
            }
        }
        // One setting controls the dial, overlay and panel together. The early return only skips
        // the branch that hides them.
        if (AppConstants.isOverlayVisible(this)) {
            this.compassDialImage.setVisibility(View.VISIBLE);
            this.compassOverlayImage.setVisibility(View.VISIBLE);
            this.panelLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.compassDialImage.setVisibility(View.GONE);
        this.compassOverlayImage.setVisibility(View.GONE);
        this.panelLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onLocationChanged(Location location) {
        if (this.mapMode % 2 == 0) {
            this.declination = new GeomagneticField((float) location.getLatitude(), (float) location.getLongitude(), (float) location.getAltitude(), System.currentTimeMillis()).getDeclination();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.lightSensorManager.unregisterListener(this);
        this.rotationSensorManager.unregisterListener(this);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            if (requestCode == 1112 || requestCode == 1111) {
                int deniedCount = 0;
                for (int result : grantResults) {
                    // A single denial is enough to show
                    // the explanation dialog.
                    if (result == PackageManager.PERMISSION_DENIED) {
                        deniedCount++;
                    }
                }
                if (deniedCount > 0) {
                    // The dialog can be dismissed with back or a tap outside. Its positive button
                    // hands off to DialogClickListener code 2, and the show listener with code 1
                    // runs when it appears.
                    this.permissionDialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom).create();
                    this.permissionDialog.setTitle(getString(R.string.dialog_permission_title));
                    this.permissionDialog.setCancelable(true);
                    this.permissionDialog.setCanceledOnTouchOutside(true);
                    this.permissionDialog.setMessage(getString(R.string.dialog_permission_message));
                    this.permissionDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.dialog_settings_button), new DialogClickListener(this, 2));
                    this.permissionDialog.setOnShowListener(new TextColorOnShowListener(this, 1));
                    this.permissionDialog.show();
                } else if (requestCode == 1112) {
                    // With every permission granted under request 1112, the network check is
                    // posted to its own background looper rather than the main thread; the looper
                    // ends once the check has run.
                    HandlerThread handlerThread = new HandlerThread("check_network");
                    handlerThread.start();
                    new Handler(handlerThread.getLooper()).post(new TaskRunnable(this, 13));
                    handlerThread.quitSafely();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    View inflate = getLayoutInflater().inflate(R.layout.dialog_loading_location, null);
                    builder.setView(inflate).setCancelable(false);
                    // The loading image is an animated indicator drawable in the given colour,
                    // loaded through Glide into the image view of the inflated layout.
                    LoadingIndicator loadingIndicator = new StyledLoadingIndicator(1);
                    loadingIndicator.setColor(Color.parseColor("#E6007E"));
                    RequestBuilder<Drawable> requestBuilder = Glide.with(inflate).as(Drawable.class).load(loadingIndicator);
                    DiskCacheStrategy imageCacheStrategy = DiskCacheStrategy.AUTOMATIC;
                    requestBuilder.apply(new RequestOptions().diskCacheStrategy(imageCacheStrategy)).into((ImageView) inflate.findViewById(R.id.ic_loading_location));
                    AlertDialog create = builder.create();
                    this.loadingDialog = create;
                    // requireNonNull makes a missing window fail here, before the transparent
                    // background is applied.
                    Window window = create.getWindow();
                    Objects.requireNonNull(window);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    this.loadingDialog.show();
                    LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(this, new TypedDispatcher(this, 9));
                    this.loadingDialog.dismiss();
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1112);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean pendingReset = AppConstants.pendingReset;
        // The preference is read again on each resume, so a change made while the activity was
        // away takes effect on return.
        if (getSharedPreferences("MY_PRE", MODE_PRIVATE).getBoolean("screenOn", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Light uses the normal rate and rotation the UI rate. They are
        // registered on every resume because onPause unregisters them.
        this.lightSensorManager.registerListener(this, this.lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        this.rotationSensorManager.registerListener(this, this.rotationSensor, SensorManager.SENSOR_DELAY_UI);
        // Odd modes stop the orientation holders that were set up and disable map rotation. Even
        // modes start them and allow rotation. Neither branch runs, and the toggle icon is not
        // updated, while MapFragment.uiSettings is null.
        if (this.mapMode % 2 != 0) {
            if (MapFragment.uiSettings != null) {
                this.modeToggleImage.setImageResource(R.drawable.ic_map_mode_fixed);
                if (this.sensorHolder != null) this.sensorHolder.stop();
                if (this.lifecycleSensorHolder != null) this.lifecycleSensorHolder.stop();
                MapFragment.uiSettings.setZoomGesturesEnabled(true);
                MapFragment.uiSettings.setScrollGesturesEnabled(true);
                MapFragment.uiSettings.setRotateGesturesEnabled(false);
                MapFragment.uiSettings.setZoomControlsEnabled(true);
            }
        } else if (MapFragment.uiSettings != null) {
            this.modeToggleImage.setImageResource(R.drawable.ic_map_mode_follow);
            // If the holders were never created because the fallback branch of onCreate did not
            // run, the exception from start is caught and printed. The map settings below are
            // still applied.
            try {
                this.sensorHolder.start();
                this.lifecycleSensorHolder.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            MapFragment.uiSettings.setZoomGesturesEnabled(true);
            MapFragment.uiSettings.setScrollGesturesEnabled(true);
            MapFragment.uiSettings.setRotateGesturesEnabled(true);
            MapFragment.uiSettings.setZoomControlsEnabled(true);
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (this.mapMode % 2 == 0 && sensorEvent.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            SensorManager.getRotationMatrixFromVector(this.rotationMatrix, sensorEvent.values);
            float[] orientation = new float[3];
            SensorManager.getOrientation(this.rotationMatrix, orientation);
            float degrees = ((float) Math.toDegrees((double) orientation[0])) + this.declination;
            if (this.mapMode % 2 == 0) {
                GoogleMap googleMap = MapFragment.map;
                if (googleMap != null) {
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder(googleMap.getCameraPosition()).bearing(degrees).build()));
                }
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        SensorHolder sensorHolder = this.lifecycleSensorHolder;
        if (sensorHolder != null) {
            sensorHolder.start();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        SensorHolder sensorHolder = this.lifecycleSensorHolder;
        if (sensorHolder != null) {
            sensorHolder.stop();
        }
        MapFragment.map = null;
    }

    /** Full screen, with the system bars hidden until swiped in. */
    public final void applyWindowSettings() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Accuracy changes are ignored, and only the values passed to onSensorChanged are used.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
