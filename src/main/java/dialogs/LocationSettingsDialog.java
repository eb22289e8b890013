package dialogs;

import android.app.Dialog;
import android.view.View;

import app.holders.PairHolder;
import app.ui.LocationSettingsCallback;

import com.solletor.compass.maps.digitalcompass.R;
import com.solletor.compass.maps.digitalcompass.activity.HomeActivity;

/**
 * "Turn on location services" dialog of the home screen. "Got it" logs the tap, clicks the
 * settings action (callback.onSettingsClick()) and closes the dialog.
 */
public final class LocationSettingsDialog extends Dialog {
    public final Object callback;
    public final Object holder;

    public LocationSettingsDialog(HomeActivity activity, LocationSettingsCallback callback) {
        super(activity);
        this.callback = callback;
        setContentView(R.layout.dialog_got_it);
        View settingsAction = new View(activity);
        settingsAction.setOnClickListener(new clicks.ClickDispatcher(this, 2));
        holder = new PairHolder(activity, settingsAction);
        findViewById(R.id.btn_got_it).setOnClickListener(new app.ui.ClickDispatcher(this, 23));
    }
}
