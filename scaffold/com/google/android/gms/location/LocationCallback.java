package com.google.android.gms.location;

public abstract class LocationCallback {
}
