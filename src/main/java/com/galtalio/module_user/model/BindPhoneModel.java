/*
 * Issues the bind-phone, code and user-info requests through the user repository, each tied to the
 * view's lifecycle owner. ProgressObserver hands each result to the matching view callback:
 * returnBindPhone, returnVCode or returnUserInfo. The view in mView must be set before any method
 * is called, or the call fails on null.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.BindPhoneView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class BindPhoneModel extends BaseViewModel<BindPhoneView> {
    public void bindPhone(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().bindPhone(mView.getLifecycleOwner(), map).subscribe(ProgressObserver.of(mView.getFragmentActivity(), mView::returnBindPhone));
    }

    public void getVCode(String phone) {
        RepositoryManager.getInstance().getUserRepository().getVCode(mView.getLifecycleOwner(), phone).subscribe(ProgressObserver.of(mView.getFragmentActivity(), mView::returnVCode));
    }

    public void getUserInfo() {
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner()).subscribe(ProgressObserver.of(mView.getFragmentActivity(), mView::returnUserInfo));
    }
}
