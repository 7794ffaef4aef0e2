/*
 * Base type for the delete-account binding: it exposes the phone, password and code inputs and the
 * tvVerifyCode text view, and holds the DeleteAccountActivity that a subclass's setView stores so
 * clicks reach it.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.activity.DeleteAccountActivity;

public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {
    public final EditText etInputPhone;
    public final EditText etInputPwd;
    public final EditText etVerifyCode;
    public final TextView tvVerifyCode;
    @Bindable
    protected DeleteAccountActivity mView;

    protected ActivityDeleteAccountBinding(Object c, View root, int n, EditText etInputPhone, EditText etInputPwd, EditText etVerifyCode, TextView tvVerifyCode) {
        super(c, root, n);
        this.etInputPhone = etInputPhone;
        this.etInputPwd = etInputPwd;
        this.etVerifyCode = etVerifyCode;
        this.tvVerifyCode = tvVerifyCode;
    }

    public abstract void setView(DeleteAccountActivity view);
}
