// Stand-in for the mapper that the data-binding compiler generates for each app (this Maven build runs no
// data-binding compiler): the one DataBindingUtil uses, holding the app's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.solletor.compass.maps.digitalcompass.DataBinderMapperImpl());
    }
}
