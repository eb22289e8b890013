/*
 * Binding base whose inflate turns a layout id into its registered binding through
 * DataBindingUtil.
 */
package databind;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** A data binding of one inflated layout. */
public abstract class BindingResult extends ViewDataBinding {
    protected BindingResult(View root) {
        // Zero local fields means the base class sets up no field observers.
        super(null, root, 0);
    }

    /** Inflates a data-binding layout and returns its binding. */
    public static BindingResult inflate(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false, so parent only supplies layout params and the caller adds the
        // root itself.
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }
}
