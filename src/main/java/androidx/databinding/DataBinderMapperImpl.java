package androidx.databinding;

/**
 * The app's mapper: the modules that hold layouts, each bringing the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalvivan.module_host.DataBinderMapperImpl());
        addMapper(new com.jalvivan.module_home.DataBinderMapperImpl());
        addMapper(new com.galtalio.module_user.DataBinderMapperImpl());
    }
}
