package app.compass.listeners;

import android.content.DialogInterface;
import android.view.View;

import app.notification.NotificationHolder;

public final class StyleSelectClickListener implements DialogInterface.OnClickListener {
    public StyleSelectClickListener(NotificationHolder host, View anchorView, int position) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
