/*
 * Holds the warning dialog's Allow and Cancel buttons next to the root view that goes to the
 * LayoutBinding superclass. The constructor takes views that are already found, so the caller must
 * look them up. viewsWithIds maps six layout ids to slots 1 to 6 and is filled once, when the
 * class loads.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.solletor.compass.maps.digitalcompass.R;

import databinder.LayoutBinding;

/** Binding of dialog_warning_per: Allow and Cancel. */
public class DialogWarningPerBinding extends LayoutBinding {
    /**
     * Filled by the static block below; nothing in this class reads it.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.warning_image, 1);
        viewsWithIds.put(R.id.warning_text, 2);
        viewsWithIds.put(R.id.warning_guideline, 3);
        viewsWithIds.put(R.id.warning_card, 4);
        viewsWithIds.put(R.id.warning_allow, 5);
        viewsWithIds.put(R.id.warning_cancel, 6);
    }

    public final AppCompatButton allowButton;
    public final AppCompatButton cancelButton;

    /**
     * Views arrive ready; the constructor does not look them up or check them for null.
     */
    public DialogWarningPerBinding(View root, AppCompatButton allowButton, AppCompatButton cancelButton) {
        super(root);
        this.allowButton = allowButton;
        this.cancelButton = cancelButton;
    }
}
