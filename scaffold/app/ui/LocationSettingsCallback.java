package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;

// Compile-only placeholder (owner: misc16).
public class LocationSettingsCallback implements OnSuccessListener<Object> {
    public LocationSettingsCallback(Object target, int kind) {
    }

    @Override
    public void onSuccess(Object result) {
    }
}
