package app.compass.listeners;

import android.view.View;

/**
 * Reapplies the immersive full-screen flags to the stored view. Changes that keep
 * SYSTEM_UI_FLAG_FULLSCREEN set are left alone.
 */
public final class ImmersiveUiListener implements View.OnSystemUiVisibilityChangeListener {

    public final View view;

    public ImmersiveUiListener(View view) {
        this.view = view;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // Restore immersive mode once the system bars come back
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            this.view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
