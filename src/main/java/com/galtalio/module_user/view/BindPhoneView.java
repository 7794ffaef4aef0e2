/*
 * Declares the callbacks a bind-phone screen implements; only user info arrives typed, and the
 * other results arrive as plain Object.
 */
package com.galtalio.module_user.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;
import com.tank.libdatarepository.bean.UserInfoBean;

public interface BindPhoneView extends BaseMVVMView {
    void returnUserInfo(UserInfoBean result);

    void returnVCode(Object result);

    void returnBindPhone(Object result);
}
