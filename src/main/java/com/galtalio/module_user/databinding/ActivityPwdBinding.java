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
import com.galtalio.module_user.activity.PwdSetActivity;

/**
 * Binding for R.layout.activity_pwd. The code button and the confirm button call the PwdSetActivity set as view.
 */
public abstract class ActivityPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Read when a click happens, not when binding. Clicks while it is null do nothing.
   */
  @Bindable
  protected PwdSetActivity mView;

  protected ActivityPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInputPhone, EditText etInputPwd, EditText etVerifyCode, TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
    this.etVerifyCode = etVerifyCode;
    this.tvVerifyCode = tvVerifyCode;
  }

  public abstract void setView(@Nullable PwdSetActivity view);

  @Nullable
  public PwdSetActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPwdBinding>inflateInternal(inflater, R.layout.activity_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPwdBinding>inflateInternal(inflater, R.layout.activity_pwd, null, false, component);
  }

  public static ActivityPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_pwd for the cast to hold.
    return (ActivityPwdBinding)bind(component, view, R.layout.activity_pwd);
  }
}
