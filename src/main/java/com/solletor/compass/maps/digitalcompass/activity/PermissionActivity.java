/*
 * Runs the permission screen for storage and location. onCreate binds the layout through the
 * shared data-binder mapper, logs an analytics event and saves a preference flag. It then sets
 * each switch from the current grant state, attaches the toggle and button listeners (each given
 * this activity and an integer), and loads a native ad. Answers from the system arrive in
 * onRequestPermissionsResult, which sets the same switches and the two public flags, and opens an
 * alert dialog when anything was denied.
 */
package com.solletor.compass.maps.digitalcompass.activity;

import androidx.appcompat.app.AlertDialog;

import androidx.core.content.ContextCompat;

import app.compass.listeners.PermissionContinueListener;
import app.compass.listeners.PermissionDialogClickListener;
import app.compass.listeners.PermissionDialogShowListener;
import app.compass.listeners.PermissionToggleListener;

import bindings.PermissionBinding;

import popups.PermissionWarningDialog;

import bridge.AnalyticsLogger;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.MergedDataBinderMapper;

import com.solletor.compass.maps.digitalcompass.R;

import databind.BindingResult;
import databind.DataBinderHolder;

import app.adapter.MultiAdapter;


public class PermissionActivity extends BaseActivity {
    /**
     * Assigned in onCreate from the mapper result; it is null until then.
     */
    public PermissionBinding binding;
    /**
     * Kept equal to the storage switch: true once granted, and on API 33 and above true without
     * any check.
     */
    public boolean storagePermissionGranted = false;
    /**
     * Kept equal to the location switch: true only while ACCESS_FINE_LOCATION is granted.
     */
    public boolean locationPermissionGranted = false;

    /**
     * Bottom-sheet dialog built once in onCreate and given the adapter; this class does not show
     * it itself.
     */
    public PermissionWarningDialog permissionRequester;
    /**
     * Holds the most recent denial dialog; each denial builds and shows a new one in its place.
     */
    public AlertDialog permissionDialog;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);

        // Bind the views that setContentView added to the content frame
        ViewGroup content = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // One child means the layout has a single root view. Several children, for example three
        // from a merged layout, go to the mapper as an array of three views in child order.
        int childCount = content.getChildCount();
        MergedDataBinderMapper mapper = DataBinderHolder.mapper;
        BindingResult result;
        if (childCount == 1) {
            result = (BindingResult) mapper.getDataBinder(null, content.getChildAt(childCount - 1), R.layout.activity_permission);
        } else {
            View[] views = new View[childCount];
            for (int index = 0; index < childCount; index++) {
                views[index] = content.getChildAt(index);
            }
            result = (BindingResult) mapper.getDataBinder(null, views, R.layout.activity_permission);
        }
        binding = (PermissionBinding) result;

        AnalyticsLogger.logEvent(this, "permission_open");
        // Sets "openPer" to true in "MY_PRE" every time this screen is created; apply() writes it
        // in the background.
        getSharedPreferences("MY_PRE", MODE_PRIVATE).edit().putBoolean("openPer", true).apply();

        // Check storage permission based on Android version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the storage permission is not checked: the switch is locked on,
            // the row is hidden and the flag is set to true.
            binding.storageSwitch.setChecked(true);
            binding.storageSwitch.setClickable(false);
            binding.storageRow.setVisibility(View.GONE);
            storagePermissionGranted = true;
        } else {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // A granted permission locks its switch in the on position so it cannot be turned
                // off here.
                binding.storageSwitch.setChecked(true);
                binding.storageSwitch.setClickable(false);
                storagePermissionGranted = true;
            } else {
                binding.storageSwitch.setChecked(false);
                binding.storageSwitch.setClickable(true);
                storagePermissionGranted = false;
            }
        }

        // Check location permission
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            binding.locationSwitch.setChecked(true);
            binding.locationSwitch.setClickable(false);
            locationPermissionGranted = true;
        } else {
            binding.locationSwitch.setChecked(false);
            binding.locationSwitch.setClickable(true);
            locationPermissionGranted = false;
        }
        // The listeners are attached only after the initial setChecked calls. If they were
        // attached earlier, the setup above would trigger them, because setChecked fires
        // OnCheckedChangeListener.
        binding.storageSwitch.setOnCheckedChangeListener(new PermissionToggleListener(this,0));
        binding.locationSwitch.setOnCheckedChangeListener(new PermissionToggleListener(this,1));

        MultiAdapter adapter = new MultiAdapter((Object) this, 11);
        PermissionWarningDialog requester = new PermissionWarningDialog(this, R.style.BottomSheetDialogTheme);
        requester.adapter = adapter;
        permissionRequester = requester;


        binding.continueButton.setOnClickListener(new PermissionContinueListener(this, 0));
        binding.laterButton.setOnClickListener(new PermissionContinueListener(this,1));


        // Fills adContainer with a native ad under the "native_per" keys, using a full-screen ad
        // layout and a large shimmer layout while it loads.
        loadNativeAd(binding.adContainer, "native_per", "native_per", R.layout.ads_native_full_screen_test, com.welvora.mylibrary.R.layout.ads_shimmer_large);

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array skips the whole handler, so no switch, flag or dialog
        // changes.
        if(grantResults.length > 0) {
            int zeroCount = 0;
            // Code 1111 is handled as the storage request, because this branch updates the storage
            // switch. Any denied entry counts: for {GRANTED, DENIED}, zeroCount becomes 1 and the
            // dialog opens.
            if (requestCode == 1111) {
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_DENIED) {
                        zeroCount++;
                    }
                }

                // Checks whether permission's were accepted or not.
                if (zeroCount > 0) {
                    permissionDialog = new AlertDialog.Builder(PermissionActivity.this, R.style.AlertDialogCustom).create();
                    permissionDialog.setTitle(getString(R.string.per_dialog_title));
                    permissionDialog.setCancelable(true);
                    permissionDialog.setCanceledOnTouchOutside(true);
                    permissionDialog.setMessage(getString(R.string.per_dialog_message));
                    // The positive button and the show listener get 0 here and 1 in the location
                    // branch. This tells them which request the dialog belongs to.
                    permissionDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.per_dialog_set),new PermissionDialogClickListener(this,0));
                    permissionDialog.setOnShowListener(new PermissionDialogShowListener(this,0));
                    permissionDialog.show();

                    // Reset switch state
                    binding.storageSwitch.setChecked(false);
                    binding.storageSwitch.setClickable(true);
                    storagePermissionGranted = false;
                } else {
                    // Set switch state
                    binding.storageSwitch.setChecked(true);
                    binding.storageSwitch.setClickable(false);
                    storagePermissionGranted = true;
                }
            }
            if (requestCode == 1112) {
                // The counter is shared with the storage branch, so it is reset before the
                // location results are counted.
                zeroCount = 0;
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_DENIED) {
                        zeroCount++;
                    }
                }

                // Checks whether permission's were accepted or not.
                if (zeroCount > 0) {
                    permissionDialog = new AlertDialog.Builder(PermissionActivity.this, R.style.AlertDialogCustom).create();
                    permissionDialog.setTitle(getString(R.string.per_dialog_title));
                    permissionDialog.setCancelable(true);
                    permissionDialog.setCanceledOnTouchOutside(true);
                    permissionDialog.setMessage(getString(R.string.per_dialog_message));
                    permissionDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.per_dialog_set), new PermissionDialogClickListener(this,1));
                    permissionDialog.setOnShowListener(new PermissionDialogShowListener(this,1));
                    permissionDialog.show();

                    // Reset switch state
                    binding.locationSwitch.setChecked(false);
                    binding.locationSwitch.setClickable(true);
                    locationPermissionGranted = false;
                } else {
                    // Set switch state
                    binding.locationSwitch.setChecked(true);
                    binding.locationSwitch.setClickable(false);
                    locationPermissionGranted = true;
                }
            }
        }
    }

}
