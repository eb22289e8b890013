/*
 * Adapts the framework's DataBinderMapper callbacks to two abstract lookups keyed by layout id,
 * both returning LayoutBinding.
 */
package databinder;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** A data-binding mapper for layouts without binding adapters or variables. */
public abstract class BindingMapper extends DataBinderMapper {
    public abstract LayoutBinding getDataBinder(int layoutId, View view);

    public abstract LayoutBinding getDataBinderForViews(int layoutId, View[] views);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Drops the component and reorders the arguments, so subclasses decide by layoutId alone.
        return getDataBinder(layoutId, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Same for a layout bound from several root views, as a merge layout is.
        return getDataBinderForViews(layoutId, views);
    }

    /** No layout of the app includes another bound layout, so no tag needs a layout id. */
    @Override
    public int getLayoutId(String tag) {
        // 0 is the answer for every tag, read as no layout known.
        return 0;
    }

    /** The layouts declare no variables. */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
