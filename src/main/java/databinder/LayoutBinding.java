/*
 * dirtyFlags, guarded by this object's monitor, is the only binding state: invalidateAll sets it
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package databinder;

import android.util.SparseIntArray;
import android.view.View;

import databind.BindingResult;

/**
 * Base of the app's bindings. The layouts bind views only (no variables), so a rebind only clears
 * the dirty flags.
 */
public abstract class LayoutBinding extends BindingResult {
    public long dirtyFlags;

    protected LayoutBinding(View root) {
        super(root);
    }

    /**
     * Fills bindings with the views of the layout under root: the root (tag "layout/<name>_0") in
     * slot 0, views tagged "binding_<n>" in slot n, views whose id is in viewsWithIds in the slot
     * given there.
     */
    public static void mapBindings(View root, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        // ViewDataBinding's own static mapBindings walks the tree into a fresh array sized like
        // bindings, which is then copied into bindings.
        Object[] found = mapBindings(null, root, bindings.length, null, viewsWithIds);
        System.arraycopy(found, 0, bindings, 0, bindings.length);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending, so 1 is enough.
            dirtyFlags = 1L;
        }
        // Called after the lock is released, so scheduling never runs while holding this monitor.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
