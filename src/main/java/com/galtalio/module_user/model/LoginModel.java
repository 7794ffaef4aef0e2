package com.galtalio.module_user.model;

import com.galtalio.module_user.view.LoginView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.Map;

/**
 * Account and WeChat login: the token is stored, then the user info is read and handed to LoginView.
 */
public class LoginModel extends BaseViewModel<LoginView> {

    public void accountLogin(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().getAccountLogin(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(String result) {
                UserInfoUtils.getInstance().setToken(result);
                getUserInfo();
            }
        });
    }

    public void getUserLogin(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().getUserLogin(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(String result) {
                UserInfoUtils.getInstance().setToken(result);
                getUserInfo();
            }
        });
    }

    private void getUserInfo() {
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner()).subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(UserInfoBean result) {
                mView.returnUserInfo(result);
            }
        });
    }
}
