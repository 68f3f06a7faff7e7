package androidx.databinding;

/** The app-level mapper that DataBindingUtil instantiates; the data-binding compiler writes it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ru.quavilio.unitconverter.DataBinderMapperImpl());
    }
}
