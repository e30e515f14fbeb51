// Stands in for the root androidx.databinding.DataBinderMapperImpl that the data binding
// compiler generates for the app: it registers the app module's mapper, which lists the others.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.misato.feature.main.DataBinderMapperImpl());
    }
}
