/*
 * Single-method callback that is handed one EditText per call.
 */
package textinput;

import android.widget.EditText;

/** Hears about the text fields of a screen. */
public interface EditTextListener {
    void onEditText(EditText editText);
}
