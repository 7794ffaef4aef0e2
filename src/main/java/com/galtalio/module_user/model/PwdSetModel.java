package com.galtalio.module_user.model;

import com.galtalio.module_user.view.PwdSetView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.Map;

/**
 * Password reset by SMS code.
 */
public class PwdSetModel extends BaseViewModel<PwdSetView> {

    public void findAccountBySms(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().findAccountBySms(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(Object result) {
                mView.returnFindAccount();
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
}
