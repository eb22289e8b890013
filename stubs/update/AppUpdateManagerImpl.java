// Stand-in for the manager of Play In-App Updates (com.google.android.play:app-update), which is not served here.
// The update check answers "no update". Install-state updates arrive as the Play service sends them, as a
// broadcast (ACTION_INSTALL_STATUS with "install.status"), and reach every registered listener.
package update;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * startUpdateFlowForResult opens no activity and only answers whether the update type is allowed,
 * whereas Play starts the update flow through startIntentSenderForResult and returns true only
 * once it has begun; getAppUpdateInfo also reports an available version code of 0 rather than the
 * one Play would give.
 */
public class AppUpdateManagerImpl implements AppUpdateManager {
    public static final String ACTION_INSTALL_STATUS = "com.google.android.play.core.install.ACTION_INSTALL_STATUS";

    private final Context context;
    public final ListenerRegistry listenerRegistry;

    public AppUpdateManagerImpl(Context context) {
        this.context = context.getApplicationContext();
        this.listenerRegistry = new ListenerRegistry(this.context);
    }

    @Override
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        listenerRegistry.logger.log("requestUpdateInfo(" + context.getPackageName() + ")");
        return Tasks.forResult(new AppUpdateInfo(context.getPackageName(), 0,
                UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN));
    }

    @Override
    public synchronized void registerListener(InstallStateUpdatedListener listener) {
        synchronized (listenerRegistry) {
            listenerRegistry.logger.log("registerListener");
            listenerRegistry.listeners.add(listener);
            listenerRegistry.updateListenerRegistration();
        }
    }

    @Override
    public synchronized void unregisterListener(InstallStateUpdatedListener listener) {
        synchronized (listenerRegistry) {
            listenerRegistry.logger.log("unregisterListener");
            listenerRegistry.listeners.remove(listener);
            listenerRegistry.updateListenerRegistration();
        }
    }

    /** Nothing was downloaded by this service, so there is nothing to install. */
    @Override
    public Task<Void> completeUpdate() {
        listenerRegistry.logger.log("completeUpdate(" + context.getPackageName() + ")");
        return Tasks.forException(new IllegalStateException("No downloaded update to install"));
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode) {
        return info.isUpdateTypeAllowed(appUpdateType);
    }

    public static final class ListenerRegistry {
        public final Logger logger = new Logger();
        public final Set<InstallStateUpdatedListener> listeners = new LinkedHashSet<>();
        private final Context context;
        private BroadcastReceiver receiver;

        ListenerRegistry(Context context) {
            this.context = context;
        }

        /** Listens for the service's broadcasts while at least one listener is registered. */
        public void updateListenerRegistration() {
            if (!listeners.isEmpty() && receiver == null) {
                receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context receiverContext, Intent intent) {
                        InstallState state = new InstallState(intent.getIntExtra("install.status", InstallStatus.UNKNOWN),
                                intent.getIntExtra("error.code", 0), intent.getStringExtra("package.name"));
                        logger.log("ListenerRegistryBroadcastReceiver.onReceive: " + state.installStatus());
                        ArrayList<InstallStateUpdatedListener> copy;
                        synchronized (ListenerRegistry.this) {
                            copy = new ArrayList<>(listeners);
                        }
                        for (InstallStateUpdatedListener listener : copy) listener.onStateUpdate(state);
                    }
                };
                ContextCompat.registerReceiver(context, receiver, new IntentFilter(ACTION_INSTALL_STATUS),
                        ContextCompat.RECEIVER_EXPORTED);
            } else if (listeners.isEmpty() && receiver != null) {
                context.unregisterReceiver(receiver);
                receiver = null;
            }
        }
    }

    public static final class Logger {
        public void log(String message) {
            Log.i("AppUpdateManager", message);
        }
    }
}
