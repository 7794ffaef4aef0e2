/*
 * Runs the launcher's sign-in, version check and user info requests and reports each result to
 * LauncherView. Every successful login ends in returnToken. login sends a typed request with the
 * app id, the login channel and the device unique id. phoneLogin and accountLogin send the
 * caller's map and, on error, fall back to login with type 2 and the unique id as unionInfo.
 * getAppVersion and getUserInfo pass their results straight to returnAppVersion and
 * returnUserInfo.
 */
package com.jalvivan.module_host.viewmodel;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.module_host.view.LauncherView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.bean.AppVersionBean;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

public class LauncherViewModel extends BaseViewModel<LauncherView> {

    /**
     * unionId is always the device unique id; unionInfo comes from the caller, and the error
     * fallbacks pass that same id.
     */
    public void login(String type, String unionInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", ConstantKt.APP_ID);
        map.put("type", type);
        map.put("channel", ChannelUtils.getLoginChannel());
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        map.put("unionInfo", unionInfo);
        RepositoryManager.getInstance().getUserRepository().getUserLogin(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(String result) {
                mView.returnToken(result);
            }
        });
    }


    public void phoneLogin(Map<String, Object> map ) {
        RepositoryManager.getInstance().getUserRepository().getPhoneLogin(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(String result) {
                mView.returnToken(result);
            }

            @Override
            public void _onError(String errorMsg, int reconnect) {
                // Base error handling runs first, then a type 2 login takes over. That login has
                // no fallback of its own, so returnToken is reached only if its request succeeds.
                super._onError(errorMsg, reconnect);
                login("2",AppConfigInfo.UNIQUE_ID);
            }
        });
    }

    public void accountLogin(Map<String, Object> map ) {
        RepositoryManager.getInstance().getUserRepository().getAccountLogin(mView.getLifecycleOwner(), map).subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(String result) {
                mView.returnToken(result);
            }

            @Override
            public void _onError(String errorMsg, int reconnect) {
                super._onError(errorMsg, reconnect);
                // Same fallback as phoneLogin: a failed account login still tries the type 2
                // login.
                login("2", AppConfigInfo.UNIQUE_ID);
            }
        });
    }

    public void getAppVersion() {
        // Sends the app id, the installed version name and a channel; here the channel comes from
        // ChannelUtils.getChannel, while login uses getLoginChannel.
        RepositoryManager.getInstance().getUserRepository().getAppVersion(mView.getLifecycleOwner(), ConstantKt.APP_ID, AppConfigInfo.VERSION_NAME, ChannelUtils.getChannel()).subscribe(new ProgressObserver<AppVersionBean>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(AppVersionBean result) {
                mView.returnAppVersion(result);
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
