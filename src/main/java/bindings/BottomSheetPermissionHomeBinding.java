/*
 * Binds the permission bottom sheet layout: a static table of its view ids and four view fields,
 * with the root handed to LayoutBinding.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solletor.compass.maps.digitalcompass.R;

import databinder.LayoutBinding;

/** Binding of bottom_sheet_permission_home: Allow, close and the location and storage rows. */
public class BottomSheetPermissionHomeBinding extends LayoutBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Filled once when the class loads; each of the eight view ids maps to its position 1 to 8
        // in put order, so sheet_image is 1 and sheet_allow is 8.
        viewsWithIds.put(R.id.sheet_image, 1);
        viewsWithIds.put(R.id.sheet_title, 2);
        viewsWithIds.put(R.id.sheet_location_row, 3);
        viewsWithIds.put(R.id.sheet_close, 4);
        viewsWithIds.put(R.id.sheet_storage_row, 5);
        viewsWithIds.put(R.id.sheet_storage_icon, 6);
        viewsWithIds.put(R.id.sheet_message, 7);
        viewsWithIds.put(R.id.sheet_allow, 8);
    }

    public final FrameLayout allowButton;
    public final ImageView closeButton;
    public final LinearLayout locationRow;
    public final LinearLayout storageRow;

    public BottomSheetPermissionHomeBinding(View root, FrameLayout allowButton, ImageView closeButton, LinearLayout locationRow, LinearLayout storageRow) {
        // Only four of those eight views get fields; the root goes to the superclass before they
        // are assigned.
        super(root);
        this.allowButton = allowButton;
        this.closeButton = closeButton;
        this.locationRow = locationRow;
        this.storageRow = storageRow;
    }
}
