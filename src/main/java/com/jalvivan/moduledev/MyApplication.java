/*
 * Fills shared configuration from build constants while the base application initialises its SDKs.
 * initNormalSdk copies the app id, company, debug flag, name, channel and version into
 * AppConfigInfo, and the name and company into PrivacyConstantsUtils. initThirdSdk stores the
 * device unique id that login requests send as unionId. The channel reported through getChannel is
 * the build flavor.
 */
package com.jalvivan.moduledev;

import com.jalvivan.libbasecoreui.BaseApplication;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;

public class MyApplication extends BaseApplication {

    @Override
    public void initNormalSdk() {
        // The base setup runs before any build values are copied.
        super.initNormalSdk();
        /*
        * 初始化App 基础信息
        * */
        initAppInfo();

        /*
        * 初始化 应用私有信息
        * */
        initPrivacy();
    }

    @Override
    public void initThirdSdk() {
        super.initThirdSdk();
        // Stored after the base third-party setup; login maps read this value for unionId and, in
        // type 2 logins, unionInfo.
        AppConfigInfo.UNIQUE_ID = CommonUtils.getUniqueID(this);
    }

    /*
    * 初始化App 基础信息
    * */
    private void initAppInfo() {
        AppConfigInfo.APPLICATION_ID = BuildConfig.APPLICATION_ID;
        AppConfigInfo.APP_COMPANY = BuildConfig.COMPANY_NAME;
        AppConfigInfo.APP_DEBUG = BuildConfig.DEBUG;
        AppConfigInfo.APP_NAME = BuildConfig.APP_NAME;
        // Taken from getChannel, which returns the build flavor, so an override of getChannel also
        // changes this value.
        AppConfigInfo.CHANNEL = getChannel();
        AppConfigInfo.VERSION_CODE = BuildConfig.VERSION_CODE;
        AppConfigInfo.VERSION_NAME = BuildConfig.VERSION_NAME;
    }

    /*
    * 初始化 应用私有信息
    * */
    private void initPrivacy() {
        PrivacyConstantsUtils.appName = BuildConfig.APP_NAME;
        PrivacyConstantsUtils.companyName = BuildConfig.COMPANY_NAME;
    }

    @Override
    public boolean appIsDebug() {
        return BuildConfig.DEBUG;
    }

    @Override
    public String getChannel() {
        return BuildConfig.FLAVOR;
    }
}
