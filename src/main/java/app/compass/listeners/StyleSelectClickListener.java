/*
 * Handles a tap on a compass style in the style picker, with the position fixed at construction. A
 * tap within 1000 ms of the last accepted one, timed through the shared
 * CompassActivity.lastClickTime, is ignored. An available style is published through
 * CompassViewModel, its position is saved under "position" in "MY_PRE", and the compass screen is
 * opened. An unavailable style opens a lock dialog whose close, ads and remove buttons each get
 * their own listener.
 */
package app.compass.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.solletor.compass.maps.digitalcompass.R;
import com.solletor.compass.maps.digitalcompass.activity.ChangeCompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.CompassActivity;
import config.AppConstants;
import app.notification.NotificationHolder;
import models.CompassItem;
import viewmodels.CompassViewModel;

public final class StyleSelectClickListener implements DialogInterface.OnClickListener {

    /**
     * Its payload field must hold the ChangeCompassActivity that hosts the list; any other value
     * makes the cast in onClick throw.
     */
    public final NotificationHolder host;
    public final View anchorView;
    public final int position;

    public StyleSelectClickListener(NotificationHolder host, View anchorView, int position) {
        this.host = host;
        this.anchorView = anchorView;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ChangeCompassActivity activity = (ChangeCompassActivity) host.payload;
        // elapsedRealtime only moves forward, so changes to the wall clock do not affect this
        // check; for example, a last accepted tap at 5000 ms and this one at 5600 ms give 600 <
        // 1000, and the tap is dropped.
        if (SystemClock.elapsedRealtime() - CompassActivity.lastClickTime < 1000) {
            return;
        }
        CompassActivity.lastClickTime = SystemClock.elapsedRealtime();
        int index = position;
        // && binds tighter than ||, so a style is available when it is unlocked and not at index
        // 2, or whenever AppConstants.allUnlocked is true, which also opens index 2 and locked
        // items.
        if (((CompassItem) activity.compassItems.get(index)).unlocked && index != 2 || AppConstants.allUnlocked) {
            Bundle extras = new Bundle();
            new ViewModelProvider(activity).get(CompassViewModel.class).selectedCompass.setValue((CompassItem) activity.compassItems.get(index));
            SharedPreferences.Editor edit = activity.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit();
            edit.putInt("position", index);
            edit.apply();
            // The picker finishes itself after starting the compass screen.
            activity.startActivity(new Intent(activity, CompassActivity.class));
            activity.finish();
            return;
        }
        Bundle extras2 = new Bundle();
        View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_lock_compass, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(inflate);
        AlertDialog create = builder.create();
        create.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        create.show();
        Glide.with(activity).load(R.drawable.img_ads_circle).into((ImageView) inflate.findViewById(R.id.imAdsCircle));
        int i2 = index;
        ((ImageView) inflate.findViewById(R.id.ivClose)).setOnClickListener(new DialogDismissListener(1, activity, create));
        ((Button) inflate.findViewById(R.id.btnAds)).setOnClickListener(new CompassDeleteListener(i2, activity, create));
        ((Button) inflate.findViewById(R.id.btnRemove)).setOnClickListener(new DialogDismissListener(0, activity, create));
    }
}
