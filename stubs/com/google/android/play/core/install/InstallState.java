// Stand-in for Play In-App Updates (com.google.android.play:app-update), which is not served here.
package com.google.android.play.core.install;

/**
 * Holds three values fixed at construction; the library's InstallState is abstract and also
 * reports downloaded and total bytes.
 */
public class InstallState {
    private final int installStatus;
    private final int installErrorCode;
    private final String packageName;

    public InstallState(int installStatus, int installErrorCode, String packageName) {
        this.installStatus = installStatus;
        this.installErrorCode = installErrorCode;
        this.packageName = packageName;
    }

    public int installStatus() {
        return installStatus;
    }

    public int installErrorCode() {
        return installErrorCode;
    }

    public String packageName() {
        return packageName;
    }
}
