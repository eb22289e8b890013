/*
 * Checks Google Play for a newer app version through one shared instance. It either offers the
 * update in a dialog or starts Play's update flow at once. init must come first, since it stores
 * the listener for every outcome. init also resets the update type to immediate, so
 * setUseFlexibleUpdate holds only when called after it. checkVersionPlayStore keeps the update
 * info for startUpdate.
 */
package com.welvora.library.update_app;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.welvora.mylibrary.R;
import com.welvora.mylibrary.databinding.DialogUpdateAppBinding;

/**
 * Checks Google Play for a newer version. With an update available it offers it (in the update dialog when
 * asked to) and starts Play's update flow; every other outcome is reported to the listener.
 */
public class UpdateApplicationManager {
    public interface IonUpdateApplication {
        void onMustNotUpdateApplication();

        void onUpdateApplicationFail();

        void onUpdateApplicationSuccess();

        void requestUpdateFail();
    }

    /**
     * Request code passed to the update flow; the activity's result for that flow arrives with
     * this value.
     */
    public static final int REQUEST_CODE_UPDATE = 1001;
    private static UpdateApplicationManager instance;

    private Activity activity;
    private IonUpdateApplication listener;
    /**
     * Starts as immediate. The same type is checked for being allowed and then used to start the
     * flow.
     */
    private int updateType = AppUpdateType.IMMEDIATE;
    private AppUpdateManager appUpdateManager;
    private AppUpdateInfo appUpdateInfo;
    private Dialog dialog;

    public static synchronized UpdateApplicationManager getInstance() {
        if (instance == null) instance = new UpdateApplicationManager();
        return instance;
    }

    public void init(Activity activity, IonUpdateApplication listener) {
        this.activity = activity;
        this.listener = listener;
        this.updateType = AppUpdateType.IMMEDIATE;
    }

    public void setUseFlexibleUpdate() {
        updateType = AppUpdateType.FLEXIBLE;
    }

    public AppUpdateManager checkVersionPlayStore(Activity activity, boolean showDialog, boolean forceUpdate, String message,
            String title, String installNow, String newUpdate) {
        this.activity = activity;
        // A new AppUpdateManager is made on each call and is returned to the caller as well.
        appUpdateManager = AppUpdateManagerFactory.create(activity);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            appUpdateInfo = info;
            // No available update, or an update that does not allow the chosen type, is reported
            // as no need to update.
            if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE || !info.isUpdateTypeAllowed(updateType)) {
                listener.onMustNotUpdateApplication();
            } else if (showDialog) {
                showDialogUpdate(activity, forceUpdate, message, title, installNow, newUpdate);
            } else {
                startUpdate();
            }
        }).addOnFailureListener(e -> {
            Log.e("UpdateApplication", "checkVersionPlayStore: " + e);
            listener.requestUpdateFail();
        });
        return appUpdateManager;
    }

    private void showDialogUpdate(Activity activity, boolean forceUpdate, String message, String title, String installNow,
            String newUpdate) {
        DialogUpdateAppBinding binding = DialogUpdateAppBinding.inflate(activity.getLayoutInflater());
        binding.tvTitle.setText(title);
        binding.tvContent.setText(message);
        binding.tvOk.setText(installNow);
        binding.tvNo.setText(newUpdate);
        // With forceUpdate the decline button is hidden. Because the dialog cannot be cancelled,
        // installing is then the only way out.
        binding.tvNo.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        binding.tvOk.setOnClickListener(v -> onInstallClick(this, v));
        binding.tvNo.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onMustNotUpdateApplication();
        });
        // The field is set before show, so the click handlers, which run later, find this dialog.
        dialog = new Dialog(activity, R.style.AdsAppTheme);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.show();
    }

    private void startUpdate() {
        try {
            // true means the flow was started, not that the update was installed.
            if (appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, activity, REQUEST_CODE_UPDATE)) {
                listener.onUpdateApplicationSuccess();
            } else {
                listener.onUpdateApplicationFail();
            }
        } catch (Exception e) {
            Log.e("UpdateApplication", "startUpdate: " + e);
            listener.onUpdateApplicationFail();
        }
    }

    /** Click of the dialog's install button. */
    public static void onInstallClick(UpdateApplicationManager manager, View view) {
        // The dialog is dismissed first, then the update starts with the info kept by
        // checkVersionPlayStore.
        manager.dialog.dismiss();
        manager.startUpdate();
    }
}
