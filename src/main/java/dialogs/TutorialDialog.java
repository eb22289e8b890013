/*
 * Layout and button are set in onCreate, on first show; the dialog keeps no state of its own.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.solletor.compass.maps.digitalcompass.R;

import clicks.ClickDispatcher;

/** First-use hint of the compass-with-map screen; "Got it" closes it (clicks.ClickDispatcher kind 9). */
public final class TutorialDialog extends Dialog {
    public TutorialDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tutorial_map);
        // The dispatcher gets this dialog so it can act on it when OK is tapped.
        findViewById(R.id.btn_tutorial_ok).setOnClickListener(new ClickDispatcher(this, 9));
    }
}
