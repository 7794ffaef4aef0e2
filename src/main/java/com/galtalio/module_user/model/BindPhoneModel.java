package com.galtalio.module_user.model;

import com.galtalio.module_user.view.BindPhoneView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.Map;

/**
 * Binding a phone to the current user, its SMS code and the user info read afterwards.
 */
public class BindPhoneModel extends BaseViewModel<BindPhoneView> {

    public void bindPhone(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().bindPhone(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(Object result) {
                mView.returnBindPhone(result);
            }
        });
    }

    public void getVCode(String phone) {
        RepositoryManager.getInstance().getUserRepository().getVCode(mView.getLifecycleOwner(), phone).subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(Object result) {
                mView.returnVCode(result);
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
