// Stand-in for the androidx data-binding runtime: the base adapters' mapper, which holds no layouts.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
