/*
 * Shows a full-screen Google map with an address autocomplete search field, plus a CompassMapView
 * fed by the device's orientation sensors. onCreate sets the window flags, initializes Places,
 * configures the autocomplete fragment and starts loading the map asynchronously. It also creates
 * the SensorHolder with this activity as its listener, and onStart and onStop start and stop it.
 * When the map is ready, it enables the my-location layer, requests the last known location and
 * installs a click handler.
 */
package com.solletor.compass.maps.digitalcompass;

import app.ui.ClickDispatcher;

import app.cache.TypedDispatcher;

import mapping.MapClickHandler;

import sensors.SensorHolder;
import sensors.SensorUpdateListener;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solletor.compass.maps.digitalcompass.View.CompassMapView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;

import java.util.Arrays;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback, SensorUpdateListener {

    public static final int initialFlag = 0;
    public GoogleMap googleMap;
    public FusedLocationProviderClient fusedLocationClient;
    public SensorHolder sensorHolder;
    public TextView headingText;
    public CompassMapView compassMapView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
        // Immersive mode hides both the status bar and the navigation bar, and FLAG_KEEP_SCREEN_ON
        // stops the display from sleeping while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Places must be initialized with the API key from resources before createClient. The
        // isInitialized check below repeats the initialization only if it has not taken effect.
        Places.initialize(MapsActivity.this, getResources().getString(R.string.maps_api_key));
        Places.createClient(MapsActivity.this);
        if (!Places.isInitialized()) {
            Places.initialize(MapsActivity.this, getResources().getString(R.string.maps_api_key));
        }
        AutocompleteSupportFragment autocompleteSupportFragment = (AutocompleteSupportFragment) getSupportFragmentManager()
                .findFragmentById(R.id.autocomplete_fragment);
        // Autocomplete results carry only the place id and name and are limited to addresses. A
        // selected place goes to a TypedDispatcher built with code 7.
        autocompleteSupportFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.NAME));
        autocompleteSupportFragment.setTypeFilter(TypeFilter.ADDRESS);
        autocompleteSupportFragment.setOnPlaceSelectedListener(new TypedDispatcher(this, 7));

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map loads in the background, and onMapReady receives it later.
        mapFragment.getMapAsync(this);


        sensorHolder = new SensorHolder(this);
        // Sensor callbacks write to compassMapView and headingText, which are assigned here in
        // onCreate, before onStart starts the sensors.
        sensorHolder.listener = this;
        headingText = (TextView) findViewById(R.id.headingTxt);
        compassMapView = (CompassMapView) findViewById(R.id.map_view);

        ImageView imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(new ClickDispatcher(this, 14));
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        if (googleMap != null) {
            // Enabling the my-location layer requires location permission to have been granted
            // already.
            googleMap.setMyLocationEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            googleMap.getUiSettings().setMapToolbarEnabled(false);
        }
        googleMap.clear();

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // The last known location is passed to a TypedDispatcher with code 5. The listener is tied
        // to this activity's lifecycle.
        fusedLocationClient.getLastLocation()
                .addOnCompleteListener(this, new TypedDispatcher(this, 5));
        googleMap.setOnMapClickListener(new MapClickHandler());
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Sensors run only while the activity is visible: they start here and stop in onStop.
        if (sensorHolder != null) {
            sensorHolder.start();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (sensorHolder != null) {
            sensorHolder.stop();
        }
    }

    @Override
    public final void onOrientationChanged(float azimuth, float pitch, float roll) {
        compassMapView.getSensorValue().set(azimuth, pitch, roll);
        // Every orientation update rewrites the heading text as the first two entries of
        // getSW_Value, separated by a space.
        headingText.setText(compassMapView.getSW_Value()[0] + " " + compassMapView.getSW_Value()[1]);
    }

    @Override
    public final void onValueChanged(float value) {
        // Stores the single sensor value on the view's sensor holder without touching the text.
        compassMapView.getSensorValue().value = value;
    }
}
