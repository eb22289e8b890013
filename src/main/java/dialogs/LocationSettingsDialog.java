/*
 * Inflates the got-it layout through data binding in the constructor and routes its one button to
 * ClickDispatcher.
 */
package dialogs;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialog;

import com.solletor.compass.maps.digitalcompass.R;

import app.ui.LocationSettingsCallback;
import bindings.DialogGotItBinding;
import clicks.ClickDispatcher;
import databind.BindingResult;

/** Asks to turn on location services; its button hands on to callback. */
public class LocationSettingsDialog extends AppCompatDialog {
    public final LocationSettingsCallback callback;
    public Object holder;

    public LocationSettingsDialog(Activity activity, LocationSettingsCallback callback) {
        super(activity);
        this.callback = callback;
        // With no parent, the root gets no parent layout params before setContentView adopts it.
        DialogGotItBinding binding = (DialogGotItBinding) BindingResult.inflate(R.layout.dialog_got_it, LayoutInflater.from(activity), null);
        setContentView(binding.getRoot());
        // Kind 2 receives this dialog, through which it can reach callback.
        binding.gotItButton.setOnClickListener(new ClickDispatcher(this, 2));
    }
}
