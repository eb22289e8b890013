/*
 * Click handler that switches HomeActivity between its home and settings layouts. Kind 0 sets the
 * static isHomeScreen flag to true and shows the home layout, and any other kind clears the flag
 * and shows settings. The flag is written before the layout call, so anything inside
 * showHomeLayout or showSettingsLayout that reads it already sees the new value.
 */
package app.compass.listeners;

import android.view.View;

import com.solletor.compass.maps.digitalcompass.activity.HomeActivity;

public final class HomeToggleListener implements View.OnClickListener {

    public final int kind;
    public final HomeActivity activity;

    public HomeToggleListener(final HomeActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        switch (kind) {
            case 0:
                HomeActivity.isHomeScreen = true;
                activity.showHomeLayout();
                break;
            default:
                HomeActivity.isHomeScreen = false;
                activity.showSettingsLayout();
                break;
        }
    }
}
