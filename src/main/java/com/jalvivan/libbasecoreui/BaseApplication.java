package com.jalvivan.libbasecoreui;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.jalvivan.libbasecoreui.constants.ConfigConstants;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.tencent.mmkv.MMKV;

/**
 * Base Application: sets up the SDKs every run needs, and the third-party ones only once the user
 * has accepted the privacy dialog (on an earlier run, or later through initThirdSdk()).
 */
public abstract class BaseApplication extends Application {
    private static BaseApplication application;

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        initNormalSdk();
        if (MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), false)) {
            initThirdSdk();
        }
    }

    /**
     * SDKs that need no consent: storage, utilities, routing.
     */
    public void initNormalSdk() {
        MMKV.initialize(this);
        Utils.init(this);
        if (appIsDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }

    /**
     * SDKs that may start only after the privacy dialog was accepted. The WeChat sign-in SDK
     * needs no setup here.
     */
    public void initThirdSdk() {
    }

    public abstract boolean appIsDebug();

    public abstract String getChannel();
}
