// Stand-in for Play In-App Updates (com.google.android.play:app-update), which is not served here.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
