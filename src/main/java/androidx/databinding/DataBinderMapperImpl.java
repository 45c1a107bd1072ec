package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil looks up: the app's own mapper and, through its
 * collectDependencies, the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prisanex.gallery.DataBinderMapperImpl());
    }
}
