package app.compass.listeners;

import android.util.Log;
import android.widget.Toast;

import com.solletor.compass.maps.digitalcompass.R;
import com.solletor.compass.maps.digitalcompass.activity.SplashActivity;
import com.google.android.play.core.install.zza;

/**
 * Moves the splash on according to the code carried by the state.
 */
public final class AppUpdateStateHandler {

    public final SplashActivity activity;

    public AppUpdateStateHandler(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public final void handleInstallState(zza zzaVar) {
        boolean z = SplashActivity.splashOpenLogged;
        SplashActivity splashActivity = this.activity;
        int i2 = zzaVar.a;
        // Codes 2, 5, 6 and 0 go on to load ads. 11 shows the restart toast and calls the update
        // manager if one is set. Any other code only logs and does not start ads.
        if (i2 == 2 || i2 == 5 || i2 == 6 || i2 == 0) {
            Log.d(splashActivity.tag2, "initView: appUpdateManage");
            splashActivity.initAds();
        } else if (i2 == 11) {
            Log.d(splashActivity.tag2, "initView: appUpdateManager_" + SplashActivity.appUpdateManager);
            Toast.makeText(splashActivity.getApplicationContext(), splashActivity.getApplicationContext().getString(R.string.restart_update), 0).show();
            D5.b_2 appUpdateManager = SplashActivity.appUpdateManager;
            if (appUpdateManager != null) {
                ((D5.e_2) appUpdateManager).a();
            }
        } else {
            Log.d(splashActivity.tag2, "initView: appUpdateManage else");
        }
    }
}
