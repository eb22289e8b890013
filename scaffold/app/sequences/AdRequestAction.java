package app.sequences;

import android.app.Activity;

// Compile-only placeholder (owner: early).
public class AdRequestAction {
    public AdRequestAction(Activity activity, int kind) {
    }

    public Object invoke() {
        return null;
    }
}
