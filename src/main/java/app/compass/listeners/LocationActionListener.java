/*
 * Click handler for LocationInfoActivity, chosen by kind: 0 and 1 copy the latitude or longitude
 * line to the clipboard, 2 acts as the back button, 3 to 5 restart CompassActivity, 6 restarts
 * ChangeCompassActivity, and any other value restarts SettingActivity. The navigation branches
 * store their intent in the activity's navigationIntent field before starting it, so the activity
 * holds the last intent it launched. Copied coordinates come from the shared preferences file
 * MY_PRE, under the keys lat and lon, appended to the label text shown on screen.
 */
package app.compass.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.solletor.compass.maps.digitalcompass.activity.ChangeCompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.CompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.LocationInfoActivity;
import com.solletor.compass.maps.digitalcompass.activity.SettingActivity;

public final class LocationActionListener implements View.OnClickListener {
    public final int kind;
    public final LocationInfoActivity activity;

    public LocationActionListener(final LocationInfoActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6: {
                // The intent is assigned to the field before the flags are added. Both names point
                // at the same object, so the flags still apply to the intent that is started.
                Intent intent =new Intent(activity, ChangeCompassActivity.class);
                activity.navigationIntent = intent;
                // NEW_TASK together with CLEAR_TASK clears the current task, so
                // LocationInfoActivity is gone after the switch and back does not return to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(activity.navigationIntent);
                break;
            }
            // Cases 5, 4 and 3 run identical code, so any kind from 3 to 5 opens the compass
            // screen.
            case 5: {
                Intent intent =new Intent(activity, CompassActivity.class);
                activity.navigationIntent = intent;
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(activity.navigationIntent);
                break;
            }
            case 4: {
                Intent intent =new Intent(activity, CompassActivity.class);
                activity.navigationIntent = intent;
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(activity.navigationIntent);
                break;
            }
            case 3: {
                Intent intent =new Intent(activity, CompassActivity.class);
                activity.navigationIntent = intent;
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(activity.navigationIntent);
                break;
            }
            case 2:
                activity.onBackPressed();
                break;
            case 1: {
                // Uses the same MY_PRE file as the latitude case. A missing lon key adds an empty
                // string, so only the label text is copied.
                SharedPreferences sharedPreferences =
                        activity.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE);
                // Label and value are joined with no separator: if the label reads 'Longitude: '
                // and the stored value is '105.8', the clipboard gets 'Longitude: 105.8'.
                activity.copyToClipboard(
                        activity.longitudeLabel.getText().toString() + sharedPreferences.getString("lon", ""));
                // The toast text is a hard-coded English string, not a string resource, so it is
                // not translated.
                Toast.makeText(activity.getBaseContext(), "Longitude copied", Toast.LENGTH_LONG).show();
                break;
            }
            case 0: {
                SharedPreferences sharedPreferences =
                        activity.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE);
                activity.copyToClipboard(activity.latitudeLabel.getText().toString() + sharedPreferences.getString("lat", ""));
                Toast.makeText(activity.getBaseContext(), "Latitude copied", Toast.LENGTH_LONG).show();
                break;
            }
            default: {
                // Every kind outside 0 to 6 lands here, including negative values.
                Intent intent =new Intent(activity, SettingActivity.class);
                activity.navigationIntent = intent;
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(activity.navigationIntent);
                break;
            }
        }
    }
}
