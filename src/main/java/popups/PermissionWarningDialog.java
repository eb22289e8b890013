/*
 * A bottom sheet built entirely in its constructor. It inflates its layout, sets that as its
 * content and wires the two buttons.
 */
package popups;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solletor.compass.maps.digitalcompass.R;

import bindings.DialogWarningPerBinding;
import databind.BindingResult;

/** The sheet that asks again for the permissions still missing: Allow hands on to adapter, Cancel closes it. */
public class PermissionWarningDialog extends BottomSheetDialog {
    public View.OnClickListener adapter;

    public PermissionWarningDialog(Context context, int theme) {
        super(context, theme);
        DialogWarningPerBinding binding = (DialogWarningPerBinding) BindingResult.inflate(R.layout.dialog_warning_per, LayoutInflater.from(context), null);
        setContentView(binding.getRoot());
        // adapter is read when the button is clicked, not at construction. It may be assigned
        // after the dialog is created, but must be set before Allow is tapped.
        binding.allowButton.setOnClickListener(v -> adapter.onClick(v));
        binding.cancelButton.setOnClickListener(v -> dismiss());
    }
}
