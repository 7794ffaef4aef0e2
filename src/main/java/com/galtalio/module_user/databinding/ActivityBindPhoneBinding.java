package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.BindPhoneActivity;

/**
 * Binding for R.layout.activity_bind_phone. The code button and the bind button call the BindPhoneActivity set as view.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Read when a click happens, not when binding. Clicks while it is null do nothing.
   */
  @Bindable
  protected BindPhoneActivity mView;

  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInputPhone, EditText etVerifyCode, TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputPhone = etInputPhone;
    this.etVerifyCode = etVerifyCode;
    this.tvVerifyCode = tvVerifyCode;
  }

  public abstract void setView(@Nullable BindPhoneActivity view);

  @Nullable
  public BindPhoneActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_bind_phone for the cast to hold.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
