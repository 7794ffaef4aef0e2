/*
 * Sends registration and user-info requests through the shared user repository. Each success is
 * handed straight to the matching RegisterView callback, and each failure is toasted by
 * ProgressObserver.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.RegisterView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class RegisterModel extends BaseViewModel<RegisterView> {
    /**
     * The map goes to the repository unchanged, so the caller sets its keys.
     */
    public void register(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().register(mView.getLifecycleOwner(), map).subscribe(ProgressObserver.of(mView.getFragmentActivity(), mView::returnRegister));
    }

    public void getUserInfo() {
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner()).subscribe(ProgressObserver.of(mView.getFragmentActivity(), mView::returnUserInfo));
    }
}
