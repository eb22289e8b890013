package app.compass.listeners;

import android.content.DialogInterface;

import com.solletor.compass.maps.digitalcompass.activity.BaseActivity;

public final class TextColorOnShowListener implements DialogInterface.OnShowListener {
    public TextColorOnShowListener(BaseActivity activity, int kind) {}

    @Override
    public void onShow(DialogInterface dialog) {}
}
