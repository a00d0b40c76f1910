/*
 * Stand-in for the DataBinderMapperImpl that the data-binding build step generates
 * (androidx.databinding), written for this app: DataBindingUtil loads it and finds bindings through
 * the app's own mapper, which lists every module's mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.dranonix.nvc_smi.DataBinderMapperImpl());
    }
}
