package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.dialog.setting.SceneDialog;

/**
 * Binding for R.layout.dialog_setting_scene: scene grid, play icon and volume. The finish text
 * calls onFinish on the SceneDialog set as view.
 */
public abstract class DialogSettingSceneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar sound;

  /**
   * Read when a click happens, not when binding. Clicks while it is null do nothing.
   */
  @Bindable
  protected SceneDialog mView;

  protected DialogSettingSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playIcon, RecyclerView recyclerView, SeekBar sound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playIcon = playIcon;
    this.recyclerView = recyclerView;
    this.sound = sound;
  }

  public abstract void setView(@Nullable SceneDialog view);

  @Nullable
  public SceneDialog getView() {
    return mView;
  }

  @NonNull
  public static DialogSettingSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Prefer this overload, which passes the default component. The overloads that take a
    // component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSettingSceneBinding>inflateInternal(inflater, R.layout.dialog_setting_scene, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the root view itself.
    return ViewDataBinding.<DialogSettingSceneBinding>inflateInternal(inflater, R.layout.dialog_setting_scene, null, false, component);
  }

  public static DialogSettingSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_setting_scene for the cast to hold.
    return (DialogSettingSceneBinding)bind(component, view, R.layout.dialog_setting_scene);
  }
}
