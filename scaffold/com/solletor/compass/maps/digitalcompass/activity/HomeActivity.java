package com.solletor.compass.maps.digitalcompass.activity;


public class HomeActivity extends BaseActivity {
    public permission.PermissionResultHandler permissionHelper;
    public final void setupClickListeners() {}
}
