// Stand-in for the data-binding mapper of the recycler-view helper library, which this app uses no layout of.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
