/*
 * Base type for the login binding: it exposes the phone and password inputs, the ivCheck image and
 * the login text view, and holds the LoginActivity that subclasses store through setView to
 * receive clicks.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.activity.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final EditText etInputPhone;
    public final EditText etInputPwd;
    public final ImageView ivCheck;
    public final TextView login;
    @Bindable
    protected LoginActivity mView;

    protected ActivityLoginBinding(Object c, View root, int n, EditText etInputPhone, EditText etInputPwd, ImageView ivCheck, TextView login) {
        super(c, root, n);
        this.etInputPhone = etInputPhone;
        this.etInputPwd = etInputPwd;
        this.ivCheck = ivCheck;
        this.login = login;
    }

    public abstract void setView(LoginActivity view);
}
