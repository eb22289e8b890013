package app.compass.listeners;

import android.view.View;

import com.solletor.compass.maps.digitalcompass.activity.BaseActivity;

/**
 * Reapplies visibility 5894 to the stored view. Changes that have bit 4 set are left alone.
 */
public final class ImmersiveUiListener implements View.OnSystemUiVisibilityChangeListener {

    public final View view;

    public ImmersiveUiListener(View view) {
        this.view = view;
    }

    @Override
    public final void onSystemUiVisibilityChange(int i2) {
        int i3 = BaseActivity.NO_FLAG;
        // Restore immersive mode once the system bars come back
        if ((i2 & 4) == 0) {
            this.view.setSystemUiVisibility(5894);
        }
    }
}
