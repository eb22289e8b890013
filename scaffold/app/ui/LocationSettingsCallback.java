package app.ui;

// scaffold (owner: misc16)
public class LocationSettingsCallback {
    public LocationSettingsCallback(Object target, int kind) {}
    public void onSettingsClick() {}
}
