/*
 * Dispatches clicks from the main compass screen by an action code fixed at construction. Most
 * branches open another screen, many of them after calling the activity's prepareNavigation, and
 * report the tap through AnalyticsLogger. Action 6 toggles the compass lock, keeping the state in
 * the "lock_compass" preference and mirroring it in the lock button icon and the compass
 * controller. Action 7 saves a JPEG of the window to a Download subfolder, and action 8 opens the
 * location screen only when a GPS or network provider is on.
 */
package app.compass.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Environment;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Toast;

import com.solletor.compass.maps.digitalcompass.R;
import com.solletor.compass.maps.digitalcompass.activity.ChangeCompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.CompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.InfoActivity;
import com.solletor.compass.maps.digitalcompass.activity.LocationInfoActivity2;
import com.solletor.compass.maps.digitalcompass.activity.SettingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import permissions.PermissionUtils;
import bridge.AnalyticsLogger;

public final class CompassActionListener implements View.OnClickListener {

    /**
     * Chosen by the caller; 0 and 5 both go back, 3 and 4 both open the info screen, and any value
     * above 8 behaves like 2.
     */
    public final int action;
    public final CompassActivity activity;

    public CompassActionListener(CompassActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CompassActivity self = activity;
        switch (action) {
            case 0:
                self.handleBack();
                return;
            case 1:
                // Launches the style picker and then finishes this compass screen, so it is not
                // left on the back stack behind the picker.
                self.startActivity(new Intent(self, ChangeCompassActivity.class));
                self.finish();
                AnalyticsLogger.logEvent(self, "compass_style_click");
                return;
            case 2:
                self.prepareNavigation();
                self.startActivity(new Intent(self, SettingActivity.class));
                AnalyticsLogger.logEvent(self, "compass_setting_click");
                return;
            case 3:
                self.prepareNavigation();
                self.startActivity(new Intent(self, InfoActivity.class));
                return;
            case 4:
                self.prepareNavigation();
                self.startActivity(new Intent(self, InfoActivity.class));
                return;
            case 5:
                self.handleBack();
                return;
            case 6:
                // Locking needs both the location permission and location services switched on; if
                // either is missing, the need_permission toast is shown and the stored state stays
                // as it was.
                if (PermissionUtils.hasPermission(self.getBaseContext()) && PermissionUtils.isLocationOn(self.getBaseContext())) {
                    // The stored flag, false by default, sets the direction: false locks the
                    // compass and stores true, true unlocks it and stores false, so each tap flips
                    // the state.
                    if (!self.getSharedPreferences("lock_compass", Context.MODE_PRIVATE).getBoolean("lock_compass", false)) {
                        self.lockButton.setImageResource(R.drawable.ic_lock_compass);
                        self.compassController.lock();
                        Toast.makeText(self.getBaseContext(), self.getString(R.string.toast_lock), Toast.LENGTH_SHORT).show();
                        SharedPreferences.Editor edit = self.getSharedPreferences("lock_compass", Context.MODE_PRIVATE).edit();
                        edit.putBoolean("lock_compass", true);
                        // commit writes synchronously, so the new state is saved before the next
                        // tap reads it.
                        edit.commit();
                        AnalyticsLogger.logEventWithParam(self, "compass_lock_click", "select_item", "lock");
                        return;
                    }
                    self.lockButton.setImageResource(R.drawable.ic_lock_compass_enable);
                    self.compassController.unlock();
                    Toast.makeText(self.getBaseContext(), self.getString(R.string.toast_unlock), Toast.LENGTH_SHORT).show();
                    SharedPreferences.Editor edit2 = self.getSharedPreferences("lock_compass", Context.MODE_PRIVATE).edit();
                    edit2.putBoolean("lock_compass", false);
                    edit2.commit();
                    AnalyticsLogger.logEventWithParam(self, "compass_lock_click", "select_item", "unlock");
                    return;
                }
                Toast.makeText(self, self.getString(R.string.need_permission), Toast.LENGTH_SHORT).show();
                return;
            case 7:
                Date date = new Date();
                // The file name is the time down to the second, so two captures in the same second
                // map to one name, and the older file is deleted before the new one is created.
                String format = new SimpleDateFormat("ddMMyyyyHHmmss").format(date);
                DateFormat.format("yyyy-MM-dd_hh:mm:ss", date);
                try {
                    String path = Environment.getExternalStorageDirectory().toString();
                    File file = new File(path + "/Download/CompassCapture");
                    // Creates the folder and any missing parents when absent; if the file then
                    // cannot be created or written, the exception lands in the catch below and no
                    // success toast is shown.
                    file.mkdirs();
                    File file2 = new File(file, format + ".jpg");
                    if (file2.exists()) {
                        file2.delete();
                    }
                    file2.createNewFile();
                    View rootView = self.getWindow().getDecorView().getRootView();
                    // The drawing cache is switched on only to read the rendered window and
                    // switched off again once the bitmap has been made from it.
                    rootView.setDrawingCacheEnabled(true);
                    Bitmap createBitmap = Bitmap.createBitmap(rootView.getDrawingCache());
                    rootView.setDrawingCacheEnabled(false);
                    // try-with-resources closes the stream even when compress or flush throws;
                    // quality 100 is the highest JPEG quality.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                        createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    Toast.makeText(self.getBaseContext(), self.getString(R.string.save_image_success), Toast.LENGTH_SHORT).show();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                AnalyticsLogger.logEvent(self, "compass_sceenshot_click");
                return;
            case 8:
                LocationManager locationManager = (LocationManager) self.getSystemService(Context.LOCATION_SERVICE);
                // With both the "gps" and "network" providers off, the tap opens nothing but still
                // logs the location analytics event.
                if (locationManager.isProviderEnabled("gps") || locationManager.isProviderEnabled("network")) {
                    self.prepareNavigation();
                    self.startActivity(new Intent(self, LocationInfoActivity2.class));
                }
                AnalyticsLogger.logEvent(self, "compass_location_click");
                return;
            default:
                self.prepareNavigation();
                self.startActivity(new Intent(self, SettingActivity.class));
                AnalyticsLogger.logEvent(self, "compass_setting_click");
                return;
        }
    }
}
