package com.galtalio.module_user.model;

import com.galtalio.module_user.view.RegisterView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.Map;

/**
 * Registration (gives the new account's token) and the user info read that follows it.
 */
public class RegisterModel extends BaseViewModel<RegisterView> {

    public void register(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().register(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(String result) {
                mView.returnRegister(result);
            }
        });
    }

    public void getUserInfo() {
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner()).subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(UserInfoBean result) {
                mView.returnUserInfo(result);
            }
        });
    }
}
