/*
 * Base type for the bind-phone binding: it exposes the two input fields and the tvVerifyCode text
 * view, and holds the BindPhoneActivity that subclasses store through setView so clicks can reach
 * it.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.activity.BindPhoneActivity;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    public final EditText etInputPhone;
    public final EditText etVerifyCode;
    public final TextView tvVerifyCode;
    @Bindable
    protected BindPhoneActivity mView;

    protected ActivityBindPhoneBinding(Object c, View root, int n, EditText etInputPhone, EditText etVerifyCode, TextView tvVerifyCode) {
        super(c, root, n);
        this.etInputPhone = etInputPhone;
        this.etVerifyCode = etVerifyCode;
        this.tvVerifyCode = tvVerifyCode;
    }

    public abstract void setView(BindPhoneActivity view);
}
