/*
 * Binds the got-it dialog layout: a static table holding one view id at 1, filled when the class
 * loads, plus the button view passed to the constructor along with the root.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.solletor.compass.maps.digitalcompass.R;

import databinder.LayoutBinding;

/** Binding of dialog_got_it: its one button. */
public class DialogGotItBinding extends LayoutBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.got_it_button, 1);
    }

    public final TextView gotItButton;

    public DialogGotItBinding(View root, TextView gotItButton) {
        super(root);
        this.gotItButton = gotItButton;
    }
}
