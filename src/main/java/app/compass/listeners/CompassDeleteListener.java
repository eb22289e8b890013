package app.compass.listeners;

import android.os.SystemClock;
import android.view.View;

import com.solletor.compass.maps.digitalcompass.activity.ChangeCompassActivity;

import adapter.CompassAdapter;
import model.CompassItem;

/**
 * Confirms the compass choice at position from its dialog.
 */
public final class CompassDeleteListener implements View.OnClickListener {
    public final ChangeCompassActivity activity;
    public final i.g_2 dialog;
    public final int position;

    public CompassDeleteListener(int i2, ChangeCompassActivity changeCompassActivity, i.g_2 alertDialog) {
        this.activity = changeCompassActivity;
        this.position = i2;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChangeCompassActivity changeCompassActivity = this.activity;
        changeCompassActivity.getClass();
        // Ignore repeated taps within two seconds
        if (SystemClock.elapsedRealtime() - changeCompassActivity.lastClickTime >= 2000) {
            // The two-second window restarts only on accepted taps.
            changeCompassActivity.lastClickTime = SystemClock.elapsedRealtime();
            changeCompassActivity.compassChanged = Boolean.TRUE;
            this.dialog.dismiss();
            ((CompassItem) changeCompassActivity.compassList.get(this.position)).selected = true;
            com.orhanobut.hawk.b_2.a.b(changeCompassActivity.compassList, "list_compass");
            CompassAdapter compassAdapter = changeCompassActivity.compassAdapter;
            compassAdapter.items = changeCompassActivity.compassList;
            compassAdapter.notifyDataSetChanged();
        }
    }
}
