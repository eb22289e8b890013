package popups;

import android.app.Dialog;
import android.content.Context;

public class DialogCancelListener extends Dialog {
    public DialogCancelListener(Context context, int theme) {
        super(context, theme);
    }
}
