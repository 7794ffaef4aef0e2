/*
 * Abstract binding for the adapter_model layout that holds the layout's root TextView and a
 * bindable Integer. Its static factories either inflate the layout fresh or wrap a view that was
 * already inflated, and return a concrete subclass through ViewDataBinding. Each convenience
 * overload forwards to a deprecated overload, passing DataBindingUtil's default component. The
 * value is written through the abstract setItemData, which the subclass implements so that it also
 * schedules a rebind.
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

public abstract class AdapterModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView main;

  /**
   * Backing value for the itemData variable, read by getItemData and by the subclass when it
   * rebinds.
   */
  @Bindable
  protected Integer mItemData;

  protected AdapterModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
  }

  public abstract void setItemData(@Nullable Integer itemData);

  @Nullable
  public Integer getItemData() {
    return mItemData;
  }

  @NonNull
  public static AdapterModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so this overload always produces the adapter_model tree.
    return ViewDataBinding.<AdapterModelBinding>inflateInternal(inflater, R.layout.adapter_model, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view that takes no layout parameters
    // from any parent.
    return ViewDataBinding.<AdapterModelBinding>inflateInternal(inflater, R.layout.adapter_model, null, false, component);
  }

  public static AdapterModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_model.
    return (AdapterModelBinding)bind(component, view, R.layout.adapter_model);
  }
}
