package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.fragment.BreathPageFragment;

/**
 * Binding for R.layout.fragment_breath_page. The start and stop clicks call back into the
 * BreathPageFragment set as view; the three setting buttons are wired by the fragment.
 */
public abstract class FragmentBreathPageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout breathLayout;

  @NonNull
  public final RelativeLayout breathLayout2;

  @NonNull
  public final TextView breathText;

  @NonNull
  public final LinearLayout minutesLayout;

  @NonNull
  public final TextView modelSetting;

  @NonNull
  public final TextView sceneModel;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView stop;

  @NonNull
  public final TextView text;

  @NonNull
  public final WheelView wheelView;

  /**
   * Read when a click happens, not when binding. Clicks while it is null do nothing.
   */
  @Bindable
  protected BreathPageFragment mView;

  protected FragmentBreathPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout breathLayout, RelativeLayout breathLayout2, TextView breathText,
      LinearLayout minutesLayout, TextView modelSetting, TextView sceneModel, TextView setting,
      TextView start, TextView stop, TextView text, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breathLayout = breathLayout;
    this.breathLayout2 = breathLayout2;
    this.breathText = breathText;
    this.minutesLayout = minutesLayout;
    this.modelSetting = modelSetting;
    this.sceneModel = sceneModel;
    this.setting = setting;
    this.start = start;
    this.stop = stop;
    this.text = text;
    this.wheelView = wheelView;
  }

  public abstract void setView(@Nullable BreathPageFragment view);

  @Nullable
  public BreathPageFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentBreathPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Prefer this overload, which passes the default component. The overloads that take a
    // component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBreathPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBreathPageBinding>inflateInternal(inflater, R.layout.fragment_breath_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBreathPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBreathPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the root view itself.
    return ViewDataBinding.<FragmentBreathPageBinding>inflateInternal(inflater, R.layout.fragment_breath_page, null, false, component);
  }

  public static FragmentBreathPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBreathPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_breath_page for the cast to hold.
    return (FragmentBreathPageBinding)bind(component, view, R.layout.fragment_breath_page);
  }
}
