package com.jalvivan.libbasecoreui;

/**
 * Declares a data binding mapper in this package with an empty body.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
