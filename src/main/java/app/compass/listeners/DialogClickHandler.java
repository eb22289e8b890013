/*
 * Dialog button listener that forwards the dialog and the pressed button to handleDialogClick when
 * its kind is 0, and returns without acting for every other kind.
 */
package app.compass.listeners;

import android.content.DialogInterface;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                handleDialogClick(dialog, which);
                return;
            default:
                return;
        }
    }

    private final void handleDialogClick(DialogInterface dialog, int which) {
    }
}
