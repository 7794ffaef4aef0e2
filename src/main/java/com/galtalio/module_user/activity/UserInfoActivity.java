/*
 * Offers logout and account deletion for the current user, and can complete a login that yields a
 * token. Logout clears the stored login state, posts LOGIN_OUT and then asks the view model to log
 * in. A token passed to returnToken is stored and the user info fetched, and returnUserInfo saves
 * it, posts LOGIN_SUCCESS and closes the screen. Deletion is confirmed in a dialog and then routes
 * to the account-deletion screen.
 */
package com.galtalio.module_user.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.libbasecoreui.dialog.CloseAccountDialogFragment;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityUserInfoBinding;
import com.galtalio.module_user.model.UserInfoModel;
import com.galtalio.module_user.view.UserInfoView;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMActivity;
import com.tank.libdatarepository.bean.UserInfoBean;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/usermodule/route/USER_INFO_ACTIVITY")
@CreateViewModel(UserInfoModel.class)
public class UserInfoActivity extends BaseMVVMActivity<UserInfoModel, ActivityUserInfoBinding> implements UserInfoView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.gray_f8).
                fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).init();

        mBinding.setView(this);
    }

    private void initUserInfo() {

    }

    @Override
    public void onDeleteAccount() {
        CloseAccountDialogFragment dialogFragment = new CloseAccountDialogFragment();
        // The callback reads the login state and the user's phone and id when it fires, not when
        // the dialog is built.
        dialogFragment.setOnCallBack(new CloseAccountDialogFragment.onCallBack() {
            @Override
            public void callBack() {
                if (UserInfoUtils.getInstance().isLogin()) {
                    ARouter.getInstance().build("/usermodule/route/USER_DELETE_ACCOUNT")
                            .withString("phone", UserInfoUtils.getInstance().getUserInfo().phone)
                            .withString("id", UserInfoUtils.getInstance().getUserInfo().id)
                            .navigation();
                } else {
                    ToastUtils.showShort("您还未登录");
                }
            }
        });
        dialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfo) {
        UserInfoUtils.getInstance().setUserInfo(userInfo);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfo);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        finish();
    }

    @Override
    public void returnToken(String token) {
        UserInfoUtils.getInstance().setToken(token);
        // The user info is requested only after the token is stored.
        mViewModel.getUserInfo();
    }

    @Override
    public void onLogout() {

        if (!UserInfoUtils.getInstance().isLogin()) {
            ToastUtils.showShort("您还未登录");
            return;
        }
        // type is compared as a string with the literal first, so a null type passes both checks
        // and goes straight to clearing. Guest accounts ("2") stop here without logging out.
        UserInfoBean userInfo = UserInfoUtils.getInstance().getUserInfo();
        //游客
        if ("2".equals(userInfo.type)) {
            ToastUtils.showShort("您当前是游客账号,无需退出登录");
            return;
        }
        //第三方登录
        if ("3".equals(userInfo.type)) {
            // Type "3" accounts come from the WeChat login in LoginActivity, and
            // removeAccount(true) clears ShareSDK's stored WeChat authorization.
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            wechat.removeAccount(true);
        }
        //清除登录信息
        UserInfoUtils.getInstance().clearLoginInfo();
        // The token and saved password are blanked as well as clearLoginInfo, and LOGIN_OUT is
        // posted only after all three.
        UserInfoUtils.getInstance().setToken("");
        MmkvUtils.save(ConstantKt.USER_PWD,"");
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT));
        // Called after LOGIN_OUT. If its result arrives through returnToken, the chain ends in
        // returnUserInfo finishing this screen.
        mViewModel.login();
    }
}
