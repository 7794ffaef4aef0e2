/*
 * Logs in by account or through getUserLogin, then stores the returned token and loads the user's
 * info for the view. Both login calls send their result to onToken, so the two paths differ only
 * in the repository call they start.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.LoginView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class LoginModel extends BaseViewModel<LoginView> {
    public void accountLogin(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().getAccountLogin(mView.getLifecycleOwner(), map).subscribe(ProgressObserver.of(mView.getFragmentActivity(), this::onToken));
    }

    public void getUserLogin(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().getUserLogin(mView.getLifecycleOwner(), map).subscribe(ProgressObserver.of(mView.getFragmentActivity(), this::onToken));
    }

    /**
     * The token is stored first, so the user-info request starts only after it is saved.
     */
    private void onToken(String token) {
        UserInfoUtils.getInstance().setToken(token);
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner()).subscribe(ProgressObserver.of(mView.getFragmentActivity(), mView::returnUserInfo));
    }
}
