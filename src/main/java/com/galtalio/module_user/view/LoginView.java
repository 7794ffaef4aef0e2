/*
 * Declares the single callback that receives a loaded UserInfoBean.
 */
package com.galtalio.module_user.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;
import com.tank.libdatarepository.bean.UserInfoBean;

public interface LoginView extends BaseMVVMView {
    void returnUserInfo(UserInfoBean userInfo);
}
