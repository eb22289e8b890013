/*
 * Handles a dialog button tap by leaving for the system's details screen of this app. kind is
 * stored, but onClick reads only activity, so every instance behaves alike.
 */
package ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.welvora.library.ads.app_open_ads.AppOpenManager;

/** Kind 2: the "Settings" button of the permission-denied dialog opens this app's details screen. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public DialogClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No resume ad when the user comes back from the settings screen.
        AppOpenManager.getInstance().disableAppResumeWithActivity(activity.getClass());
        // Dismissed before leaving, so the dialog is not still open when the user comes back.
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI picks which app's details page opens; the null fragment keeps it as just
        // the scheme and the package name.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
