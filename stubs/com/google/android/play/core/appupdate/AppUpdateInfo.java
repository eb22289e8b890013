// Stand-in for Play In-App Updates (com.google.android.play:app-update), which is not served here.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {
    private final String packageName;
    private final int availableVersionCode;
    private final int updateAvailability;
    private final int installStatus;

    public AppUpdateInfo(String packageName, int availableVersionCode, int updateAvailability, int installStatus) {
        this.packageName = packageName;
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public String packageName() {
        return packageName;
    }

    public int availableVersionCode() {
        return availableVersionCode;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    /** Both update types are offered whenever an update is available. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        // The type argument is ignored here, while the Play library checks each type's own update
        // intent.
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE;
    }
}
