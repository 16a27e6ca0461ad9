package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name, as the data-binding compiler writes
 * it for the app: it hands on to the app module's mapper, which collects the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalbenor.weather.DataBinderMapperImpl());
    }
}
