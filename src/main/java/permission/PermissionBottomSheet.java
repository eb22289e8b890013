/*
 * A bottom sheet fragment opened for a tapped view. showForView records the view id and then shows
 * the sheet. Allow asks the activity for a permission set chosen by API level. check later closes
 * the sheet and reports the recorded id. From API 33 on, the storage row is hidden, matching a
 * permission list that drops both storage permissions there.
 */
package permission;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solletor.compass.maps.digitalcompass.R;

import app.cache.TypedDispatcher;
import bindings.BottomSheetPermissionHomeBinding;
import databind.BindingResult;

/**
 * Home's permission sheet. Allow asks for location (and storage below API 33) under request code
 * 1111; once they are held, check() tells listener which view opened the sheet (state, -1 when
 * none).
 */
public class PermissionBottomSheet extends BottomSheetDialogFragment {
    public TypedDispatcher listener;
    public int state;

    public void showForView(FragmentManager fragmentManager, int viewId) {
        // Set before show, so the id is already in place whenever check reads it.
        state = viewId;
        show(fragmentManager, "activateBottomSheetDialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BottomSheetPermissionHomeBinding binding = (BottomSheetPermissionHomeBinding) BindingResult.inflate(R.layout.bottom_sheet_permission_home, inflater, container);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.storageRow.setVisibility(View.GONE);
        }
        // The request goes through the activity, so the result arrives in the activity's own
        // permission callback under code 1111, not in this fragment.
        binding.allowButton.setOnClickListener(v -> requireActivity().requestPermissions(permissions(), 1111));
        binding.closeButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    /** Called by Home once the permissions are held: closes the sheet and tells listener. */
    public void check() {
        // isAdded skips dismissal when the fragment is not attached. State-loss dismissal lets
        // check run even after the activity has saved its state.
        if (isAdded()) dismissAllowingStateLoss();
        // listener is told even when the sheet was no longer showing.
        listener.onPermissionGranted(state);
    }

    private static String[] permissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 on, only fine and coarse location are requested.
            return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
