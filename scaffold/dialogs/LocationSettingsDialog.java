package dialogs;
public class LocationSettingsDialog extends android.app.Dialog {
    public final app.ui.LocationSettingsCallback callback = null;
    public Object holder;
    public LocationSettingsDialog(android.app.Activity activity, app.ui.LocationSettingsCallback callback) { super(activity); }
}
