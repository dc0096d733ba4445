// Stand-in for the androidx data-binding runtime (not served by any registry), written from this
// app's callers: the class a data-binding build generates for the app, the mapper DataBindingUtil
// asks. Each module's mapper is one addMapper line; their dependencies come along by themselves.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.st.tc.DataBinderMapperImpl());
    }
}
