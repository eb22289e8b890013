/*
 * One mapper instance made at class load and reached statically; the private constructor keeps the
 * class from being instantiated.
 */
package databind;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.MergedDataBinderMapper;

/** The app's data-binding mapper, which finds the binding class of a bound layout. */
public final class DataBinderHolder {
    public static final MergedDataBinderMapper mapper = new DataBinderMapperImpl();

    private DataBinderHolder() {}
}
