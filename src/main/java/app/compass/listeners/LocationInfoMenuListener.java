/*
 * Click handler for the map-based location screen, LocationInfoActivity2, with one branch per
 * kind. The branches copy the longitude, latitude or address, toggle the map lock, show an info
 * dialog, request location permission, restart the settings, compass-style or compass screens, or
 * open a map-style picker. Every branch works on fields of the one activity passed in. The lock
 * branch also changes the static MapFragment.uiSettings, and the style picker hands its buttons to
 * ViewClickDispatcher, which switches the map type and saves the choice. Unknown kinds act as the
 * back button.
 */
package app.compass.listeners;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.solletor.compass.maps.digitalcompass.R;
import com.solletor.compass.maps.digitalcompass.activity.ChangeCompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.CompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.LocationInfoActivity2;
import com.solletor.compass.maps.digitalcompass.activity.SettingActivity;

import bridge.AnalyticsLogger;
import clicks.ClickDispatcher;
import map.MapFragment;
import utils.AppUtils;

import java.util.Objects;

public final class LocationInfoMenuListener implements View.OnClickListener {

    public final int kind;
    public final LocationInfoActivity2 activity;

    public LocationInfoMenuListener(final LocationInfoActivity2 activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Local alias for the final field. It does not change which activity is used.
        final LocationInfoActivity2 activity1 = activity;
        switch (kind) {
            case 9: {
                SharedPreferences sharedPreferences =
                        activity1.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE);
                // The copied text is the label text followed by the lon value stored in MY_PRE, or
                // by an empty string when none is stored.
                String textLon = activity1.fifthInfoText.getText().toString() + sharedPreferences.getString("lon", "");
                ClipboardManager clipboardManager1 =
                        (ClipboardManager) activity1.getSystemService(Context.CLIPBOARD_SERVICE);
                // A null label gives the clip no description. Only the text matters to apps that
                // paste it.
                ClipData clip = ClipData.newPlainText(null, textLon);
                clipboardManager1.setPrimaryClip(clip);
                Toast.makeText(activity1.getBaseContext(), activity1.getString(R.string.longitude_copied), Toast.LENGTH_LONG).show();
                break;
            }
            case 8: {
                SharedPreferences sharedPreferences =
                        activity1.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE);
                String textLat = activity1.thirdInfoText.getText().toString() + sharedPreferences.getString("lat", "");
                ClipboardManager clipboardManager2 =
                        (ClipboardManager) activity1.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip1 = ClipData.newPlainText(null, textLat);
                clipboardManager2.setPrimaryClip(clip1);
                Toast.makeText(activity1.getBaseContext(), activity1.getString(R.string.latitude_copied), Toast.LENGTH_LONG).show();
                break;
            }
            case 7: {
                // The address is the first info text followed directly by the second, with no
                // separator. Unlike the coordinate cases, nothing is read from preferences.
                String textAddress = activity1.firstInfoText.getText().toString() + activity1.secondInfoText.getText().toString();
                ClipboardManager clipboardManager3 =
                        (ClipboardManager) activity1.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip2 = ClipData.newPlainText(null, textAddress);
                clipboardManager3.setPrimaryClip(clip2);
                Toast.makeText(activity1.getBaseContext(), activity1.getString(R.string.address_copied), Toast.LENGTH_LONG).show();
                // Of the three copy branches, only the address copy logs an analytics event.
                AnalyticsLogger.logEvent(activity1, "compass_with_map_copy_click");
                break;
            }
            case 6:
                // Odd tap counts lock the map rotation, even counts unlock it
                activity1.lockClickCount = ++activity1.lockClickCount;
                if (activity1.lockClickCount % 2 != 0) {
                    activity1.modeToggleImage.setImageResource(R.drawable.ic_mapinfo_lock);
                    // Exceptions from the map controller or compass view are printed and
                    // swallowed. The icon, gesture settings and toast below still change even when
                    // locking fails.
                    try {
                        activity1.mapController.lock();
                        activity1.compassView.lock();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The locked state keeps zoom and pan but turns off rotate gestures, so the
                    // user cannot turn the map by hand. The unlock branch turns rotation back on.
                    // Both need MapFragment.uiSettings to be non-null when the toggle is tapped.
                    MapFragment.uiSettings.setZoomGesturesEnabled(true);
                    MapFragment.uiSettings.setScrollGesturesEnabled(true);
                    MapFragment.uiSettings.setRotateGesturesEnabled(false);
                    MapFragment.uiSettings.setZoomControlsEnabled(true);
                    Toast.makeText(activity1.getBaseContext(), activity1.getString(R.string.lock_map_toast), Toast.LENGTH_SHORT).show();
                    AnalyticsLogger.logEventWithParam(activity1, "compass_with_map_lock_click", "select_item", "lock");

                } else {
                    activity1.modeToggleImage.setImageResource(R.drawable.ic_mapinfo_unlock);
                    try {
                        activity1.mapController.unlock();
                        activity1.compassView.unlock();

                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    MapFragment.uiSettings.setZoomGesturesEnabled(true);
                    MapFragment.uiSettings.setScrollGesturesEnabled(true);
                    MapFragment.uiSettings.setRotateGesturesEnabled(true);
                    MapFragment.uiSettings.setZoomControlsEnabled(true);
                    Toast.makeText(activity1.getBaseContext(), activity1.getString(R.string.unlock_map_toast), Toast.LENGTH_SHORT).show();
                    AnalyticsLogger.logEventWithParam(activity1, "compass_with_map_lock_click", "select_item", "unlock");
                }
                break;
            case 5:
                // Values are bound just before show, so the dialog reflects the activity's info
                // fields as they are at the moment of the tap.
                activity1.infoDialog.bind(
                        activity1.infoLatitude,
                        activity1.infoLongitude,
                        activity1.infoAddress);
                activity1.infoDialog.show();
                // One tap logs two events, one for the click and one for the view.
                AnalyticsLogger.logEvent(activity1, "compass_with_map_info_click");
                AnalyticsLogger.logEvent(activity1, "compass_with_map_info_view");
                break;
            case 4:
                // Same one-second debounce as LocationClickListener, on the shared
                // CompassActivity.lastClickTime. An accepted tap on either screen suppresses taps
                // on the other for that second.
                long t1 = SystemClock.elapsedRealtime() - CompassActivity.lastClickTime;
                if (t1 < 1000) {
                    return;
                }
                CompassActivity.lastClickTime = SystemClock.elapsedRealtime();
                // Uses the same request code, 1111, as LocationClickListener.
                activity1.requestPermissions(
                        new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                        },
                        1111);
                break;
            case 3:
                // navigationIntent is replaced on each navigation tap and then started. NEW_TASK
                // with CLEAR_TASK leaves the new screen alone in its task, and the same holds for
                // cases 2 and 1.
                activity1.navigationIntent = new Intent(activity1, SettingActivity.class);
                activity1.navigationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity1.startActivity(activity1.navigationIntent);
                break;
            case 2:
                activity1.navigationIntent = new Intent(activity1, ChangeCompassActivity.class);
                activity1.navigationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity1.startActivity(activity1.navigationIntent);
                break;
            case 1:
                activity1.navigationIntent = new Intent(activity1, CompassActivity.class);
                activity1.navigationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity1.startActivity(activity1.navigationIntent);
                break;
            case 0:
                // A plain Dialog whose window is positioned at the right edge below, not a sheet
                // anchored to the bottom.
                final Dialog bottomSheetDialog = new Dialog(activity1);
                final View bottomSheetView =
                        LayoutInflater.from(activity1)
                                .inflate(R.layout.activity_tool_mapinfo, null, false);
                // Must come before setContentView, because window features cannot be requested
                // after content is set.
                bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                bottomSheetDialog.setContentView(bottomSheetView);
                bottomSheetDialog.setCancelable(true);
                // requireNonNull throws a NullPointerException immediately if the dialog has no
                // window.
                Objects.requireNonNull(bottomSheetDialog.getWindow())
                        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                final Window window1 = bottomSheetDialog.getWindow();
                final WindowManager.LayoutParams wlp = window1.getAttributes();
                // Gravity RIGHT pins the dialog to the right edge, and the vertical margin offsets
                // it by 9 percent of the screen height. setAttributes then applies the attributes
                // to the window.
                wlp.gravity = Gravity.RIGHT;
                bottomSheetDialog.getWindow().getAttributes().verticalMargin = -0.09f;
                window1.setAttributes(wlp);
                final ImageView imageViewSatellite = bottomSheetView.findViewById(R.id.bt_satellite);
                final ImageView imageViewNormal = bottomSheetView.findViewById(R.id.bt_normal);
                final ImageView imageViewCancle = bottomSheetView.findViewById(R.id.ic_cancle);
                // Highlights the button for the stored style: 0 gives satellite the bg_btn_mapinfo
                // background and 1 gives it to normal. Any other value leaves both buttons with
                // their layout defaults.
                if (AppUtils.getMapStyle(activity1) == 0) {
                    imageViewSatellite.setBackgroundResource(R.drawable.bg_btn_mapinfo);
                    imageViewNormal.setBackgroundResource(R.drawable.bg_btn_mapinfo2);
                    Glide.with(activity1).load(R.drawable.img_style_satellite).into(activity1.styleImageMain);
                    Glide.with(activity1).load(R.drawable.img_style_normal).into(activity1.styleImageExtra);
                    // The style_click event is logged when the picker opens, tagged with the
                    // current style, not with the one the user then picks.
                    AnalyticsLogger.logEventWithParam(activity1,"compass_with_map_style_click","select_item","satellite");
                } else if (AppUtils.getMapStyle(activity1) == 1) {
                    imageViewSatellite.setBackgroundResource(R.drawable.bg_btn_mapinfo2);
                    imageViewNormal.setBackgroundResource(R.drawable.bg_btn_mapinfo);
                    Glide.with(activity1).load(R.drawable.img_style_all).into(activity1.styleImageMain);
                    AnalyticsLogger.logEventWithParam(activity1,"compass_with_map_style_click","select_item","normal");
                }

                // The satellite button gets dispatcher kind 1 and the normal button kind 0. Both
                // receive the two buttons in the same order plus the dialog, so either dispatcher
                // can swap the highlights and close the picker.
                imageViewSatellite.setOnClickListener(
                        new ViewClickDispatcher(
                                activity1,
                                imageViewSatellite,
                                imageViewNormal,
                                bottomSheetDialog,
                                1));
                imageViewNormal.setOnClickListener(
                        new ViewClickDispatcher(
                                activity1,
                                imageViewSatellite,
                                imageViewNormal,
                                bottomSheetDialog,
                                0));
                imageViewCancle.setOnClickListener(new ClickDispatcher(bottomSheetDialog, 4));

                bottomSheetDialog.show();
                break;
            default:
                // Kinds outside 0 to 9 behave as the back button.
                activity1.onBackPressed();
                break;
        }
    }
}
