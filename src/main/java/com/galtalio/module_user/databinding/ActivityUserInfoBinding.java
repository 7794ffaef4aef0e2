/*
 * Base type for the user-info binding; it exposes no views and only holds the UserInfoView that
 * setView stores.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.view.UserInfoView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    @Bindable
    protected UserInfoView mView;

    protected ActivityUserInfoBinding(Object c, View root, int n) {
        super(c, root, n);
    }

    public abstract void setView(UserInfoView view);
}
