/*
 * Confirms the dialog action for one compass entry. It marks the item at position as unlocked,
 * saves the whole list under the Hawk key "list_compass" and refreshes the adapter with it. The
 * activity's lastClickTime throttles taps, and compassChanged records that a change happened.
 */
package app.compass.listeners;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.orhanobut.hawk.Hawk;

import com.solletor.compass.maps.digitalcompass.activity.ChangeCompassActivity;

import adapter.CompassAdapter;
import models.CompassItem;

public final class CompassDeleteListener implements View.OnClickListener {
    public final ChangeCompassActivity activity;
    public final AlertDialog dialog;
    public final int position;

    public CompassDeleteListener(int position, ChangeCompassActivity changeCompassActivity, AlertDialog alertDialog) {
        this.activity = changeCompassActivity;
        this.position = position;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChangeCompassActivity changeCompassActivity = this.activity;
        changeCompassActivity.getClass();
        // Ignore repeated taps within two seconds
        if (SystemClock.elapsedRealtime() - changeCompassActivity.lastClickTime >= 2000) {
            changeCompassActivity.lastClickTime = SystemClock.elapsedRealtime();
            changeCompassActivity.compassChanged = Boolean.TRUE;
            this.dialog.dismiss();
            ((CompassItem) changeCompassActivity.compassList.get(this.position)).unlocked = true;
            Hawk.put("list_compass", changeCompassActivity.compassList);
            CompassAdapter compassAdapter = changeCompassActivity.compassAdapter;
            // The adapter is pointed at the same list object and then notified, so every row
            // rebinds with the new unlocked state.
            compassAdapter.items = changeCompassActivity.compassList;
            compassAdapter.notifyDataSetChanged();
        }
    }
}
