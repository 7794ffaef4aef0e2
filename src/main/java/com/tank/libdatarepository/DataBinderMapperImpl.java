package com.tank.libdatarepository;

/**
 * The data library has no layouts, so its mapper keeps the defaults.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
