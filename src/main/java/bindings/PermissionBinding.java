/*
 * Finds the permission screen's six views through the LayoutBinding helper mapBindings and keeps
 * them as typed fields. The constructor runs in a fixed order: mapBindings fills the array, the
 * fields are read from it, the root's tag is cleared and handed to setRootTag, and invalidateAll
 * runs last.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.solletor.compass.maps.digitalcompass.R;

import databinder.LayoutBinding;

/** Binding of activity_permission: the two permission switches, Continue, Later and the ad slot. */
public class PermissionBinding extends LayoutBinding {
    /**
     * Maps each layout id to its index in the array the constructor fills; index 0 is not in the
     * map.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.storage_row, 1);
        viewsWithIds.put(R.id.storage_switch, 2);
        viewsWithIds.put(R.id.location_switch, 3);
        viewsWithIds.put(R.id.continue_button, 4);
        viewsWithIds.put(R.id.later_button, 5);
        viewsWithIds.put(R.id.ad_container, 6);
    }

    public final View storageRow;
    public final CompoundButton storageSwitch;
    public final CompoundButton locationSwitch;
    public final View continueButton;
    public final View laterButton;
    public final FrameLayout adContainer;

    public PermissionBinding(View root) {
        super(root);
        // Seven slots because the highest index in viewsWithIds is 6; slot 0 is never read here.
        Object[] bindings = new Object[7];
        mapBindings(root, bindings, viewsWithIds, true);
        // Each cast follows the field's declared type, so a view of another type at that id throws
        // ClassCastException here.
        storageRow = (View) bindings[1];
        storageSwitch = (CompoundButton) bindings[2];
        locationSwitch = (CompoundButton) bindings[3];
        continueButton = (View) bindings[4];
        laterButton = (View) bindings[5];
        adContainer = (FrameLayout) bindings[6];
        // Clears any tag the inflated root carried before the root is handed to setRootTag.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
