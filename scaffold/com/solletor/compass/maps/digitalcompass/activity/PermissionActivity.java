package com.solletor.compass.maps.digitalcompass.activity;

import androidx.appcompat.app.AppCompatActivity;

import popups.DialogCancelListener;

public class PermissionActivity extends AppCompatActivity {
    public boolean storagePermissionGranted;
    public boolean locationPermissionGranted;
    public DialogCancelListener permissionRequester;
}
