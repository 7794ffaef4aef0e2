/*
 * Declares the callbacks RegisterModel feeds with register and user-info results.
 */
package com.galtalio.module_user.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;
import com.tank.libdatarepository.bean.UserInfoBean;

public interface RegisterView extends BaseMVVMView {
    void returnRegister(Object obj);

    void returnUserInfo(UserInfoBean userInfo);
}
