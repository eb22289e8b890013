/*
 * The sheet is built in the constructor, so both inputs are found once and kept in final fields
 * before the dialog is ever shown.
 */
package dialogs;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solletor.compass.maps.digitalcompass.R;

import bridge.AdapterBridge;
import clicks.ClickDispatcher;

/** Home's feedback sheet: a subject and a message, sent by e-mail. */
public class FeedbackDialog extends BottomSheetDialog {
    public Activity owner;
    public AdapterBridge bridge;
    public final EditText subjectInput;
    public final EditText bodyInput;

    public FeedbackDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_feedback);
        subjectInput = findViewById(R.id.feedback_subject);
        bodyInput = findViewById(R.id.feedback_body);
        // ClickDispatcher kind 8 receives this dialog, through whose public fields it can reach
        // the inputs, owner and bridge when send is tapped.
        findViewById(R.id.feedback_send).setOnClickListener(new ClickDispatcher(this, 8));
    }
}
