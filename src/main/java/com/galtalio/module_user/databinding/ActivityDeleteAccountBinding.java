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
import com.galtalio.module_user.activity.DeleteAccountActivity;

/**
 * Binding for R.layout.activity_delete_account. The code button and the confirm button call the DeleteAccountActivity set as view.
 */
public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {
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
  protected DeleteAccountActivity mView;

  protected ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInputPhone, EditText etInputPwd, EditText etVerifyCode, TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
    this.etVerifyCode = etVerifyCode;
    this.tvVerifyCode = tvVerifyCode;
  }

  public abstract void setView(@Nullable DeleteAccountActivity view);

  @Nullable
  public DeleteAccountActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, null, false, component);
  }

  public static ActivityDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_delete_account for the cast to hold.
    return (ActivityDeleteAccountBinding)bind(component, view, R.layout.activity_delete_account);
  }
}
