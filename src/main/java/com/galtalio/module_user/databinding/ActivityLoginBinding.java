package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.LoginActivity;

/**
 * Binding for R.layout.activity_login. Clicks call the LoginActivity set as view: login, register, forgot password, WeChat login, the agreement check box and the two protocol links.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView login;

  /**
   * Read when a click happens, not when binding. Clicks while it is null do nothing.
   */
  @Bindable
  protected LoginActivity mView;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInputPhone, EditText etInputPwd, ImageView ivCheck, TextView login) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
    this.ivCheck = ivCheck;
    this.login = login;
  }

  public abstract void setView(@Nullable LoginActivity view);

  @Nullable
  public LoginActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_login for the cast to hold.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
