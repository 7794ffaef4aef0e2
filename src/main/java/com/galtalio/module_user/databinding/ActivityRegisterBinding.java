/*
 * Base type for the register binding: it exposes the phone and password inputs and holds the
 * RegisterActivity that a subclass's setView stores for click handling.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.activity.RegisterActivity;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    public final EditText etInputPhone;
    public final EditText etInputPwd;
    @Bindable
    protected RegisterActivity mView;

    protected ActivityRegisterBinding(Object c, View root, int n, EditText etInputPhone, EditText etInputPwd) {
        super(c, root, n);
        this.etInputPhone = etInputPhone;
        this.etInputPwd = etInputPwd;
    }

    public abstract void setView(RegisterActivity view);
}
