package com.tank.librecyclerview.adapter;

import androidx.databinding.ViewDataBinding;

/**
 * Called for every bound row, after the item is set on its binding.
 */
public abstract class BaseDataBindingDecorator<T, B extends ViewDataBinding> {
    public abstract void decorator(B binding, int position, int viewType, T data);
}
