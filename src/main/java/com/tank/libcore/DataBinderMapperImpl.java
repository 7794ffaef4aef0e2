/*
 * Data binding mapper for this package that declares no members of its own.
 */
package com.tank.libcore;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
