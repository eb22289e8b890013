package app.compass.listeners;

import android.content.DialogInterface;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public DialogClickHandler(int kind) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
