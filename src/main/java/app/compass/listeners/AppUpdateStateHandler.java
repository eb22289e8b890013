package app.compass.listeners;

import android.util.Log;
import android.widget.Toast;

import com.solletor.compass.maps.digitalcompass.R;
import com.solletor.compass.maps.digitalcompass.activity.SplashActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import update.AppUpdateManagerImpl;

/**
 * Moves the splash on according to the code carried by the state.
 */
public final class AppUpdateStateHandler implements InstallStateUpdatedListener {

    public final SplashActivity activity;

    public AppUpdateStateHandler(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        handleInstallState(state);
    }

    public final void handleInstallState(InstallState zzaVar) {
        boolean z = SplashActivity.splashOpenLogged;
        SplashActivity splashActivity = this.activity;
        int i2 = zzaVar.installStatus();
        // Codes 2, 5, 6 and 0 go on to load ads. 11 shows the restart toast and calls the update
        // manager if one is set. Any other code only logs and does not start ads.
        if (i2 == 2 || i2 == 5 || i2 == 6 || i2 == 0) {
            Log.d(splashActivity.tag2, "initView: appUpdateManage");
            splashActivity.initAds();
        } else if (i2 == 11) {
            Log.d(splashActivity.tag2, "initView: appUpdateManager_" + SplashActivity.appUpdateManager);
            Toast.makeText(splashActivity.getApplicationContext(), splashActivity.getApplicationContext().getString(R.string.restart_update), 0).show();
            AppUpdateManager appUpdateManager = SplashActivity.appUpdateManager;
            if (appUpdateManager != null) {
                ((AppUpdateManagerImpl) appUpdateManager).completeUpdate();
            }
        } else {
            Log.d(splashActivity.tag2, "initView: appUpdateManage else");
        }
    }
}
