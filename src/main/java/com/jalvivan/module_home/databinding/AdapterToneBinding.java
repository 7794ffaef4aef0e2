/*
 * Abstract binding for the adapter_tone layout, whose root is a single TextView, paired with a
 * bindable ResExtBean item. Inflate overloads build a new view tree, attached to a parent or
 * detached. bind wraps a view already inflated from the same layout. The overloads without a
 * component use DataBindingUtil's default one. Deriving the text from the item is left to the
 * concrete subclass through setItemData.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.tank.libdatarepository.bean.ResExtBean;

public abstract class AdapterToneBinding extends ViewDataBinding {
  @NonNull
  public final TextView main;

  /**
   * Current item. getItemData returns it exactly as set, including null.
   */
  @Bindable
  protected ResExtBean mItemData;

  protected AdapterToneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
  }

  public abstract void setItemData(@Nullable ResExtBean itemData);

  @Nullable
  public ResExtBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static AdapterToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to the given parent immediately.
    return ViewDataBinding.<AdapterToneBinding>inflateInternal(inflater, R.layout.adapter_tone, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterToneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent, nothing is attached and no parent layout parameters
    // apply.
    return ViewDataBinding.<AdapterToneBinding>inflateInternal(inflater, R.layout.adapter_tone, null, false, component);
  }

  public static AdapterToneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterToneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is adapter_tone.
    return (AdapterToneBinding)bind(component, view, R.layout.adapter_tone);
  }
}
