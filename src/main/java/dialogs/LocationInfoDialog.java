/*
 * Layout and close handler are set in the constructor, so bind can run before show; bind copies
 * the three strings into their text views.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.solletor.compass.maps.digitalcompass.R;

/** The info dialog of the compass-with-map screen: latitude, longitude and address of the last location. */
public final class LocationInfoDialog extends Dialog {
    public LocationInfoDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_location_info);
        findViewById(R.id.tv_info_close).setOnClickListener(v -> dismiss());
    }

    /**
     * Looks each TextView up again on every call; the three values are shown exactly as given,
     * with no formatting.
     */
    public void bind(String latitude, String longitude, String address) {
        ((TextView) findViewById(R.id.tv_info_latitude)).setText(latitude);
        ((TextView) findViewById(R.id.tv_info_longitude)).setText(longitude);
        ((TextView) findViewById(R.id.tv_info_address)).setText(address);
    }
}
