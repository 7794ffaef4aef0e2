package com.jalvivan.libbasecoreui;

import androidx.databinding.DataBinderMapper;

/**
 * This library has no data-binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
