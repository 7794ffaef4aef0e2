/*
 * Declares the account-screen callbacks; returnUserInfo and returnToken are fed by UserInfoModel,
 * and the two on methods take no data.
 */
package com.galtalio.module_user.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;
import com.tank.libdatarepository.bean.UserInfoBean;

public interface UserInfoView extends BaseMVVMView {
    void onDeleteAccount();

    void onLogout();

    void returnUserInfo(UserInfoBean userInfo);

    void returnToken(String token);
}
