/*
 * Runs the startup sequence. initView stops early when this is not the task root or no app id is
 * set. Otherwise it resets the stored switches and shows the privacy dialog until it has been
 * accepted, after which it requests the app version. The version result stores the customer
 * service, trial, ad and pay switches, then starts a login chosen from the locally saved user. A
 * returned token is stored before user info is requested. The user info result is saved in memory
 * and locally before MainActivity opens and this activity finishes.
 */
package com.jalvivan.module_host.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.libbasecoreui.BaseApplication;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.constants.ConfigConstants;
import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyDialogBuilder;
import com.jalvivan.libbasecoreui.utils.PrivacyDialogConfig;
import com.jalvivan.libbasecoreui.widget.PrivacyAgreementDialog;
import com.jalvivan.module_host.R;
import com.jalvivan.module_host.databinding.ActivityLauncherBinding;
import com.jalvivan.module_host.view.LauncherView;
import com.jalvivan.module_host.viewmodel.LauncherViewModel;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMActivity;
import com.tank.libdatarepository.bean.AppVersionBean;
import com.tank.libdatarepository.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 启动页
 */
@CreateViewModel(LauncherViewModel.class)
public class LauncherActivity extends BaseMVVMActivity<LauncherViewModel, ActivityLauncherBinding> implements LauncherView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void initView() {
        super.initView();
        // When other activities already sit below this one in the task, this one finishes instead
        // of running the startup flow again.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // Without an app id nothing else runs: a toast appears and no request is made.
        if (TextUtils.isEmpty(ConstantKt.APP_ID)) {
            ToastUtils.showLong("请填写appId");
            return;
        }
        clearSwitch();
        showDialog();
    }

    /**
     * Resets the privacy, ad and pay switches before any server request, so until getSwitchKey
     * writes fresh values every reader sees them off. MinePageFragment reads key_pay this way.
     */
    private void clearSwitch() {
        MmkvUtils.save("KEY_PRIVACY", "");
        MmkvUtils.save("KEY_AD_FLAG", false);
        MmkvUtils.save("key_pay", false);
    }

    @Override
    public void returnToken(String token) {
        // Order matters here: the token is saved before the user info request starts.
        UserInfoUtils.getInstance().setToken(token);
        mViewModel.getUserInfo();
    }

    @Override
    public void returnAppVersion(AppVersionBean appVersionBean) {
        // Switches are stored before login starts, so KEY_AD_FLAG is already written when
        // returnUserInfo reads it.
        getSwitchKey(appVersionBean);
        loginType();
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
        if (MmkvUtils.get("KEY_AD_FLAG", false) && !UserInfoUtils.getInstance().isVip()) {
            goMain();
        } else {
            goMain();
        }
    }

    /**
     * Copies server switches into MMKV. When sysAppChannelEntity is present, its freenum,
     * adversionCode and payCode are used in place of the top-level fields. Empty contact fields
     * are stored as fixed fallback strings.
     */
    private void getSwitchKey(AppVersionBean appVersionBean) {
        //是否开启微信客服
        MmkvUtils.save(ConstantKt.KEY_KEFU, appVersionBean.ifContact);
        //微信客服
        MmkvUtils.save(ConstantKt.KF_WX, TextUtils.isEmpty(appVersionBean.wxContact) ? "13800000000" : appVersionBean.wxContact);
        //QQ客服
        MmkvUtils.save(ConstantKt.KF_QQ, TextUtils.isEmpty(appVersionBean.qqContact) ? "1000000000" : appVersionBean.qqContact);
        //免费试用时间
        if (appVersionBean.sysAppChannelEntity == null) {
            MmkvUtils.save("KEY_FREE_TIME", appVersionBean.freenum);//试用时间
        } else {
            MmkvUtils.save("KEY_FREE_TIME", appVersionBean.sysAppChannelEntity.freenum);//试用时间
        }
        //设置开屏广告开关
        if ("CSJ".equals(appVersionBean.startAdFlag)) {
            // KEY_AD_FLAG is recomputed only when startAdFlag is "CSJ"; otherwise it keeps the
            // false written by clearSwitch. The flag is true when the server code differs from the
            // local VERSION_CODE. With VERSION_CODE 5, "5" gives false and "6" gives true, and a
            // non-numeric code lands in the catch and stores false.
            if (appVersionBean.sysAppChannelEntity == null) {
                try {
                    boolean result = AppConfigInfo.VERSION_CODE != Integer.parseInt(appVersionBean.adversionCode);
                    MmkvUtils.save("KEY_AD_FLAG", result);
                } catch (Exception e) {
                    e.printStackTrace();
                    MmkvUtils.save("KEY_AD_FLAG", false);
                }
            } else {
                try {
                    boolean result = AppConfigInfo.VERSION_CODE != Integer.parseInt(appVersionBean.sysAppChannelEntity.adversionCode);
                    MmkvUtils.save("KEY_AD_FLAG", result);
                } catch (Exception e) {
                    e.printStackTrace();
                    MmkvUtils.save("KEY_AD_FLAG", false);
                }
            }
        }
        // When ifPay is 1, key_pay follows the same comparison using payCode. For example, "6"
        // against VERSION_CODE 5 stores true. Any other ifPay value stores false.
        if (1 == appVersionBean.ifPay) {
            if (appVersionBean.sysAppChannelEntity == null) {
                MmkvUtils.save("key_pay", AppConfigInfo.VERSION_CODE != Integer.parseInt(appVersionBean.payCode));
            } else {
                MmkvUtils.save("key_pay", AppConfigInfo.VERSION_CODE != Integer.parseInt(appVersionBean.sysAppChannelEntity.payCode));
            }
        } else {
            MmkvUtils.save("key_pay", false);
        }
    }

    /**
     * Until the stored shown flag is true, a non-cancelable dialog blocks startup. Cancel finishes
     * the activity, and confirm initialises third-party SDKs before requesting the app version.
     * Once the flag is true, the version request starts directly.
     */
    private void showDialog() {
        boolean privacyDialogIsShow = MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), false);
        if (!privacyDialogIsShow) {
            PrivacyAgreementDialog privacyAgreementDialog = PrivacyDialogBuilder.create(this)
                    .setReplayCompanyName(AppConfigInfo.APP_COMPANY)
                    .setReplayAppName(AppConfigInfo.APP_NAME)
                    .setCustomJump(false)
                    .setPrivacyDialogListener(new PrivacyDialogConfig.PrivacyDialogListener() {
                        @Override
                        public void clickPrivacyText() {
                        }

                        @Override
                        public void clickAgreementText() {
                        }

                        @Override
                        public void cancel() {
                            finish();
                        }

                        @Override
                        public void confirm() {
                            BaseApplication.getApplication().initThirdSdk();
                            mViewModel.getAppVersion();
                        }
                    })
                    .build();
            privacyAgreementDialog.setCancelable(false);
            privacyAgreementDialog.show();
        } else {
            mViewModel.getAppVersion();
        }
    }

    /**
     * Chooses the login from the locally saved user. No saved user, or any type other than "0" and
     * "3", gets a guest login with UNIQUE_ID. Type "0" goes through phoneLogin. Type "3" logs in
     * with its unionInfo, or falls back to the guest login when unionInfo is empty.
     */
    private void loginType() {
        UserInfoBean userInfoBean = UserInfoUtils.getInstance().getLocalUserInfo();
        if (userInfoBean == null) {
            //游客登录
            mViewModel.login("2", AppConfigInfo.UNIQUE_ID);
        } else {
            if ("0".equals(userInfoBean.type)) {
                phoneLogin(userInfoBean);
            } else if ("3".equals(userInfoBean.type)) {//微信登录
                if (!TextUtils.isEmpty(userInfoBean.unionInfo)) {
                    mViewModel.login(userInfoBean.type, userInfoBean.unionInfo);
                } else {
                    //游客登录
                    mViewModel.login("2", AppConfigInfo.UNIQUE_ID);
                }
            } else {
                //游客登录
                mViewModel.login("2", AppConfigInfo.UNIQUE_ID);
            }
        }
    }

    private void phoneLogin(UserInfoBean userInfoBean) {
        // With no saved password the account login cannot be built, so it falls back to the guest
        // login.
        String userPwd = MmkvUtils.get(ConstantKt.USER_PWD, "");
        if (TextUtils.isEmpty(userPwd)) {
            //游客登录
            mViewModel.login("2", AppConfigInfo.UNIQUE_ID);
        } else {
            // The account login body uses type 0 and sends UNIQUE_ID as both unionId and
            // unionInfo, along with the app id and the login channel.
            Map<String, Object> params = new HashMap<>();
            params.put("account", userInfoBean.account);
            params.put("password", userPwd);
            params.put("type", 0);
            params.put("appId", ConstantKt.APP_ID);
            params.put("unionId", AppConfigInfo.UNIQUE_ID);
            params.put("unionInfo", AppConfigInfo.UNIQUE_ID);
            params.put("channel", ChannelUtils.getLoginChannel());
            mViewModel.accountLogin(params);
        }
    }

    /**
     * Finishing after navigation removes the launcher from the back stack.
     */
    private void goMain() {
        ARouter.getInstance().build("/route/common/MainActivity").navigation();
        finish();
    }
}
