/*
 * Shows the lat, lon and add strings saved in the MY_PRE preferences and wires the copy,
 * navigation and location buttons to LocationActionListener and LocationClickListener kinds.
 * copyToClipboard puts plain text on the clipboard under the label location. The permission dialog
 * is built once in onCreate and shown when request 1111 returns without permission. A granted
 * result instead runs TaskRunnable kind 12 on a short-lived HandlerThread.
 */
package com.solletor.compass.maps.digitalcompass.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Handler;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solletor.compass.maps.digitalcompass.R;

import app.compass.listeners.LocationActionListener;
import app.compass.listeners.LocationClickListener;
import app.compass.listeners.TextColorOnShowListener;
import app.runnables.TaskRunnable;
import permissions.PermissionUtils;

/**
 * The saved position: latitude, longitude and address, each copied with a tap.
 */
public class LocationInfoActivity extends BaseActivity {
    public Intent navigationIntent;
    public TextView latitudeLabel;
    public TextView longitudeLabel;
    public TextView addressLabel;
    public TextView addressValue;
    public AlertDialog alertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_info);
        SharedPreferences prefs = getSharedPreferences("MY_PRE", MODE_PRIVATE);
        latitudeLabel = findViewById(R.id.tv_latitude_label);
        longitudeLabel = findViewById(R.id.tv_longitude_label);
        addressLabel = findViewById(R.id.tv_address_label);
        addressValue = findViewById(R.id.tv_address_value);
        ((TextView) findViewById(R.id.tv_latitude_value)).setText(prefs.getString("lat", ""));
        ((TextView) findViewById(R.id.tv_longitude_value)).setText(prefs.getString("lon", ""));
        // Missing keys show as empty text here, as they do for latitude and longitude above.
        addressValue.setText(prefs.getString("add", ""));

        // Each listener gets this activity and a kind that picks its action; the two listener
        // classes number their kinds separately.
        findViewById(R.id.iv_copy_latitude).setOnClickListener(new LocationActionListener(this, 0));
        findViewById(R.id.iv_copy_longitude).setOnClickListener(new LocationActionListener(this, 1));
        findViewById(R.id.iv_back).setOnClickListener(new LocationActionListener(this, 2));
        findViewById(R.id.nav_compass).setOnClickListener(new LocationActionListener(this, 3));
        findViewById(R.id.nav_style).setOnClickListener(new LocationActionListener(this, 6));
        findViewById(R.id.nav_setting).setOnClickListener(new LocationActionListener(this, 7));
        findViewById(R.id.btn_request_location).setOnClickListener(new LocationClickListener(this, 0));
        findViewById(R.id.iv_copy_address).setOnClickListener(new LocationClickListener(this, 1));

        // The only button is the positive one, which opens this app's details page in system
        // settings through a package URI.
        alertDialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setTitle(R.string.dialog_permission_title)
                .setMessage(R.string.dialog_permission_message)
                .setPositiveButton(R.string.dialog_settings_button, (dialog, which) -> startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null))))
                .create();
        // Set before the dialog is ever shown, so the listener also runs on the first show.
        alertDialog.setOnShowListener(new TextColorOnShowListener(this, 0));
    }

    public void copyToClipboard(String text) {
        // Replaces whatever the clipboard held.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("location", text));
    }

    /** With permission, checks the connection the address lookup needs; without, explains. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1111 is handled here.
        if (requestCode != 1111) {
            return;
        }
        if (PermissionUtils.hasPermission(this)) {
            // Each granted result gets a new thread, which runs kind 12 off the main thread.
            HandlerThread thread = new HandlerThread("connection-check");
            thread.start();
            new Handler(thread.getLooper()).post(new TaskRunnable(this, 12));
            // quitSafely still runs messages already due, including the one just posted, before
            // the looper stops, so the thread ends by itself.
            thread.quitSafely();
        } else {
            alertDialog.show();
        }
    }
}
