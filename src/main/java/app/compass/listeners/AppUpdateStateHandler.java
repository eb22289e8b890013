/*
 * Listens to Play Core install-state updates during the splash screen and decides whether the
 * splash goes on to load ads or finishes a downloaded update. onStateUpdate only forwards to
 * handleInstallState. That method uses the activity's tag2 for logging and the static
 * SplashActivity.appUpdateManager to complete the update.
 */
package app.compass.listeners;

import android.util.Log;
import android.widget.Toast;

import com.solletor.compass.maps.digitalcompass.R;
import com.solletor.compass.maps.digitalcompass.activity.SplashActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

public final class AppUpdateStateHandler implements InstallStateUpdatedListener {

    /**
     * The splash screen whose initAds() continues startup and whose tag2 serves as the log tag.
     */
    public final SplashActivity activity;

    public AppUpdateStateHandler(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        handleInstallState(state);
    }

    public final void handleInstallState(InstallState state) {
        SplashActivity splashActivity = this.activity;
        int status = state.installStatus();
        // DOWNLOADING, FAILED, CANCELED and UNKNOWN go on to load ads. DOWNLOADED shows the restart
        // toast and calls the update manager if one is set. Any other status only logs and does
        // not start ads.
        if (status == InstallStatus.DOWNLOADING || status == InstallStatus.FAILED || status == InstallStatus.CANCELED || status == InstallStatus.UNKNOWN) {
            Log.d(splashActivity.tag2, "initView: appUpdateManage");
            splashActivity.initAds();
        } else if (status == InstallStatus.DOWNLOADED) {
            // Logs the manager reference, so a null manager, which skips completeUpdate below,
            // shows up in the log.
            Log.d(splashActivity.tag2, "initView: appUpdateManager_" + SplashActivity.appUpdateManager);
            Toast.makeText(splashActivity.getApplicationContext(), splashActivity.getApplicationContext().getString(R.string.restart_update), Toast.LENGTH_SHORT).show();
            AppUpdateManager appUpdateManager = SplashActivity.appUpdateManager;
            if (appUpdateManager != null) {
                // completeUpdate asks Play Core to install the downloaded update, which restarts
                // the app; the toast above warns the user first.
                appUpdateManager.completeUpdate();
            }
        } else {
            // INSTALLING, INSTALLED and PENDING, for example, land here, so ads stay unloaded
            // unless a later status update reaches an ads branch.
            Log.d(splashActivity.tag2, "initView: appUpdateManage else");
        }
    }
}
