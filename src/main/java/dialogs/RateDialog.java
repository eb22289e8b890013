/*
 * Buttons are wired in onCreate, which runs when the sheet is first shown, so activity and
 * adapterBridge must be set before any tap; every button dismisses the sheet first.
 */
package dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solletor.compass.maps.digitalcompass.R;

import app.compass.listeners.NavigateHomeAction;
import bridge.AdapterBridge;

/**
 * Asked on leaving the compass-with-map screen: rate the app on the store, stay, or leave for Home
 * (NavigateHomeAction kind 2 on adapterBridge).
 */
public final class RateDialog extends BottomSheetDialog {
    public Activity activity;
    public AdapterBridge adapterBridge;

    public RateDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate_exit);
        findViewById(R.id.tv_rate_store).setOnClickListener(v -> {
            dismiss();
            // An ACTION_VIEW on the store page built from this app's own package name, so the link
            // follows whatever package the app is installed under.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        });
        // Stay only closes the sheet, leaving the screen as it was.
        findViewById(R.id.tv_stay).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_leave).setOnClickListener(v -> {
            dismiss();
            new NavigateHomeAction(adapterBridge, 2).invoke();
        });
    }
}
