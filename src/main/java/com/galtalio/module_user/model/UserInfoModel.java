/*
 * Builds and sends the device login request, and fetches the user info, through the shared user
 * repository. Each result is handed to a UserInfoView callback, which decides what to keep, and
 * each failure is toasted by ProgressObserver.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.UserInfoView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

public class UserInfoModel extends BaseViewModel<UserInfoView> {
    public void login() {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", ConstantKt.APP_ID);
        // Type "2" is the same value that UserInfoUtils.isLogin treats as a guest, so a user
        // created by this request does not count as logged in.
        map.put("type", "2");
        map.put("channel", ChannelUtils.getLoginChannel());
        // Both union fields carry the same device id from AppConfigInfo.
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        // The returned token string goes only to the view; storing it is left to returnToken.
        RepositoryManager.getInstance().getUserRepository().getUserLogin(mView.getLifecycleOwner(), map).subscribe(ProgressObserver.of(mView.getFragmentActivity(), mView::returnToken));
    }

    public void getUserInfo() {
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner()).subscribe(ProgressObserver.of(mView.getFragmentActivity(), mView::returnUserInfo));
    }
}
