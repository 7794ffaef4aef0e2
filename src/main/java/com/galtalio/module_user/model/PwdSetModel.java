/*
 * Sends the password-screen requests to the shared user repository, tied to the view's lifecycle
 * owner. Each success is reported back through a PwdSetView callback, and each failure is toasted
 * by ProgressObserver's default error handling.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.PwdSetView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class PwdSetModel extends BaseViewModel<PwdSetView> {
    public void findAccountBySms(Map<String, Object> map) {
        // The server result is dropped, so the view only learns that the lookup succeeded.
        RepositoryManager.getInstance().getUserRepository().findAccountBySms(mView.getLifecycleOwner(), map).subscribe(ProgressObserver.of(mView.getFragmentActivity(), result -> mView.returnFindAccount()));
    }

    public void getVCode(String phone) {
        RepositoryManager.getInstance().getUserRepository().getVCode(mView.getLifecycleOwner(), phone).subscribe(ProgressObserver.of(mView.getFragmentActivity(), mView::returnVCode));
    }
}
