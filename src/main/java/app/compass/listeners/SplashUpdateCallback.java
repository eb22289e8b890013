/*
 * Resumes splash startup after the update check. When no update is needed, the update fails or the
 * request fails, it calls initAds(), adding a retry toast when the update fails. A successful
 * update leaves this callback empty, so ads are not started on that path.
 */
package app.compass.listeners;

import android.widget.Toast;

import com.welvora.library.update_app.UpdateApplicationManager;
import com.solletor.compass.maps.digitalcompass.R;
import com.solletor.compass.maps.digitalcompass.activity.SplashActivity;

public final class SplashUpdateCallback implements UpdateApplicationManager.IonUpdateApplication {

    public final SplashActivity activity;

    public SplashUpdateCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onMustNotUpdateApplication() {
        this.activity.initAds();
    }

    @Override
    public final void onUpdateApplicationFail() {
        SplashActivity splashActivity = this.activity;
        Toast.makeText(splashActivity, splashActivity.getString(R.string.retry_update), Toast.LENGTH_SHORT).show();
        splashActivity.initAds();
    }

    @Override
    public final void onUpdateApplicationSuccess() {
    }

    @Override
    public final void requestUpdateFail() {
        this.activity.initAds();
    }
}
