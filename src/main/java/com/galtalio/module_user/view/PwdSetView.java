/*
 * Declares the callbacks PwdSetModel calls; returnFindAccount carries no payload.
 */
package com.galtalio.module_user.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;
import com.tank.libdatarepository.bean.UserInfoBean;

public interface PwdSetView extends BaseMVVMView {
    void returnVCode(Object verCode);

    void returnUserInfo(UserInfoBean userInfo);

    void returnFindAccount();
}
