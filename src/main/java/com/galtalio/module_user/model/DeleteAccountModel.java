/*
 * Sends the log-off, code and login requests to the user repository under the view's lifecycle
 * owner and passes each result to its own view callback: returnLogoff, returnVCode or returnLogin.
 * Unlike LoginModel, a login here neither stores a token nor loads user info. mView must be
 * non-null whenever a method runs.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.DeleteAccountView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class DeleteAccountModel extends BaseViewModel<DeleteAccountView> {
    public void logoff(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().logoff(mView.getLifecycleOwner(), map).subscribe(ProgressObserver.of(mView.getFragmentActivity(), mView::returnLogoff));
    }

    public void getVCode(String phone) {
        RepositoryManager.getInstance().getUserRepository().getVCode(mView.getLifecycleOwner(), phone).subscribe(ProgressObserver.of(mView.getFragmentActivity(), mView::returnVCode));
    }

    public void getUserLogin(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().getUserLogin(mView.getLifecycleOwner(), map).subscribe(ProgressObserver.of(mView.getFragmentActivity(), mView::returnLogin));
    }
}
