package com.solletor.compass.maps.digitalcompass;
public class MapsActivity extends androidx.fragment.app.FragmentActivity {
    public com.google.android.gms.maps.GoogleMap googleMap;
    public com.google.android.gms.location.FusedLocationProviderClient fusedLocationClient;
}
