/*
 * Abstract binding for the dialog_setting_model layout that exposes nine views by id: the bottom
 * LinearLayout, the cjsz and pmsz ImageViews, the count, scene, sycjTitle and title TextViews, the
 * recyclerView and the sound SeekBar. It also holds a bindable ModelDialog as its view variable.
 * Static inflate overloads build the layout, attached to a parent or detached, and bind wraps a
 * view already inflated from it. Overloads without a component hand DataBindingUtil's default
 * component to the deprecated ones. Storing the dialog and scheduling rebinds are left to the
 * concrete subclass through setView.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.dialog.setting.ModelDialog;

public abstract class DialogSettingModelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView cjsz;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView pmsz;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView scene;

  @NonNull
  public final SeekBar sound;

  @NonNull
  public final TextView sycjTitle;

  @NonNull
  public final TextView title;

  /**
   * Dialog instance set through setView. getView returns it unchanged, including null.
   */
  @Bindable
  protected ModelDialog mView;

  protected DialogSettingModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, ImageView cjsz, TextView count, ImageView pmsz, RecyclerView recyclerView,
      TextView scene, SeekBar sound, TextView sycjTitle, TextView title) {
    // The views arrive in this fixed parameter order and are stored in final fields, so a binding
    // cannot later be pointed at other views.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.cjsz = cjsz;
    this.count = count;
    this.pmsz = pmsz;
    this.recyclerView = recyclerView;
    this.scene = scene;
    this.sound = sound;
    this.sycjTitle = sycjTitle;
    this.title = title;
  }

  public abstract void setView(@Nullable ModelDialog view);

  @Nullable
  public ModelDialog getView() {
    return mView;
  }

  @NonNull
  public static DialogSettingModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_setting_model and returns the binding tied to its root.
    return ViewDataBinding.<DialogSettingModelBinding>inflateInternal(inflater, R.layout.dialog_setting_model, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root that the caller must add
    // itself.
    return ViewDataBinding.<DialogSettingModelBinding>inflateInternal(inflater, R.layout.dialog_setting_model, null, false, component);
  }

  public static DialogSettingModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_setting_model.
    return (DialogSettingModelBinding)bind(component, view, R.layout.dialog_setting_model);
  }
}
