/*
 * Abstract binding for the adapter_scene layout that exposes three views by id: the RelativeLayout
 * bg, the root LinearLayout main and the playIcon ImageView. It also holds a bindable ResExtBean
 * item. Static inflate overloads create the layout, either attached to a parent or detached, while
 * bind wraps an existing view. The shorter overloads pass DataBindingUtil's default component to
 * the deprecated ones. How the item fills the views is decided by the concrete subclass.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.tank.libdatarepository.bean.ResExtBean;

public abstract class AdapterSceneBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView playIcon;

  /**
   * Item currently shown. When it is null, the subclass clears both the image url and the name.
   */
  @Bindable
  protected ResExtBean mItemData;

  protected AdapterSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bg, LinearLayout main, ImageView playIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.main = main;
    this.playIcon = playIcon;
  }

  public abstract void setItemData(@Nullable ResExtBean itemData);

  @Nullable
  public ResExtBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static AdapterSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates adapter_scene and returns the binding attached to the resulting
    // root.
    return ViewDataBinding.<AdapterSceneBinding>inflateInternal(inflater, R.layout.adapter_scene, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached form: there is no parent, so the caller must add the root view itself.
    return ViewDataBinding.<AdapterSceneBinding>inflateInternal(inflater, R.layout.adapter_scene, null, false, component);
  }

  public static AdapterSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from adapter_scene.
    return (AdapterSceneBinding)bind(component, view, R.layout.adapter_scene);
  }
}
