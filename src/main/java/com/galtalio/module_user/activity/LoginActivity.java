/*
 * Drives the login screen: phone and password login, WeChat login through ShareSDK, and links to
 * registration, password reset and the two agreement pages. Every action that leaves the screen or
 * logs in first needs the in-memory agreement flag isCheck, which onCheck toggles. Both login
 * paths build a parameter map and hand it to the view model, and results come back through the
 * LoginView callback returnUserInfo. A REGISTER_SUCCESS event also closes the screen.
 */
package com.galtalio.module_user.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.core.content.res.ResourcesCompat;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityLoginBinding;
import com.galtalio.module_user.model.LoginModel;
import com.galtalio.module_user.view.LoginView;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMActivity;
import com.tank.libdatarepository.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/usermodule/route/USER_LOGIN")
@CreateViewModel(LoginModel.class)
public class LoginActivity extends BaseMVVMActivity<LoginModel, ActivityLoginBinding> implements LoginView {

    public final static String KEY_APPLY_PRIVACY = "login_apply_privacy";

    /**
     * Agreement flag. It starts false on every new instance and is not persisted, so the box is
     * unchecked each time the screen opens.
     */
    boolean isCheck;

    /**
     * Returns true, and event() below is an EventBus subscriber that receives posts only while the
     * activity is registered.
     */
    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        mBinding.ivCheck.setSelected(checkAgree());
    }

    @Override
    public void initEvent() {
        super.initEvent();
        //注意登录和注册的密码长度
        mBinding.etInputPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // If either field is empty nothing changes, so the background keeps its last
                // state.
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(mBinding.etInputPhone.getText().toString())){
                    // Example: an 11-character phone with password "abc123" (length 6) picks the
                    // orange drawable, while "abc12" or a 10-character phone picks the grey one.
                    // This only changes the look, because onLogin does not check these lengths.
                    if (s.toString().length() >= 6 && mBinding.etInputPhone.getText().toString().length() == 11){
                        mBinding.login.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.btn_orange_r_10, null));
                    }else {
                        mBinding.login.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_dfdad2_r_10, null));
                    }
                }
            }
        });

    }

    /**
     * Registration opens only after agreeing, and RegisterActivity itself does not check the flag.
     */
    public void onToRegister() {
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        startActivity(new Intent(this, RegisterActivity.class));
    }

    /**
     * Checks run in the order agreement, empty phone, empty password, and each one stops at its
     * own toast. Unlike RegisterActivity, there is no format or length check here.
     */
    public void onLogin() {
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        String phone = mBinding.etInputPhone.getText().toString().trim();
        String password = mBinding.etInputPwd.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // 登录

        Map<String, Object> map = new HashMap<>();
        // type 0 is the password login, and unionId and unionInfo both carry UNIQUE_ID, whereas
        // the WeChat path puts the WeChat user id in unionInfo.
        map.put("account", phone);
        map.put("password", password);
        map.put("type", 0);
        map.put("appId", ConstantKt.APP_ID);
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        map.put("channel", ChannelUtils.getLoginChannel());
        mViewModel.accountLogin(map);
    }

    /**
     * Agreement pages open without the agreement check, so they can be read before agreeing.
     */
    public void onYhxy() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }

    public void onYszc() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    public void onCheck() {
        // saveAgreeStatus flips isCheck whatever value it is passed, so each tap toggles the flag
        // (false becomes true, true becomes false), and the icon is then synced to the new value.
        saveAgreeStatus(!checkAgree());
        mBinding.ivCheck.setSelected(checkAgree());
    }

    public void saveAgreeStatus(boolean isPrivacyApply) {
        isCheck = !isCheck;
    }

    public boolean checkAgree() {
        return isCheck;
    }

    public void onPwdSet() {
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        startActivity(new Intent(this, PwdSetActivity.class));
    }

    public void onWxLogin() {
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        if (!CommonUtils.isWeixinAvilible(this)) {
            ToastUtils.showShort("请先安装微信客户端！");
            return;
        }

        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        ShareSDK.setActivity(LoginActivity.this);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Only the user-info action is handled, which is the action showUser below
                // requests. Other action codes are ignored.
                if (i == Platform.ACTION_USER_INFOR) {
                    final PlatformDb platDB = platform.getDb();//获取平台数据DB
                    platDB.getToken(); //获取授权token
                    platDB.getUserGender(); //获取用户性别，m/f
                    String icon = platDB.getUserIcon(); //获取用户头像
                    String userId = platDB.getUserId(); //获取用户ID
                    String nickname = platDB.getUserName(); //获取用户名字

                    // The listener is not guaranteed to run on the main thread, so the map is
                    // built and the view model called inside runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //登录到服务器
                            Map<String, Object> map = new HashMap<>();
                            // type 3 is the WeChat login, and UserInfoActivity.onLogout checks for
                            // the same value "3" to drop the WeChat authorization.
                            map.put("type", 3);
                            map.put("appId", ConstantKt.APP_ID);
                            map.put("unionInfo", userId);
                            map.put("unionId", AppConfigInfo.UNIQUE_ID);
                            map.put("nickName", nickname);
                            map.put("headImgUrl", icon);
                            map.put("channel", ChannelUtils.getLoginChannel());
                            mViewModel.getUserLogin(map);

                        }
                    });
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showShort("微信授权失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // Starts the request. Its result reaches onComplete, onError or onCancel above, and a
        // cancel shows nothing.
        wechat.showUser(null);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity entity) {
        // RegisterActivity posts REGISTER_SUCCESS after registering, so the login screen beneath
        // it closes as well.
        if (entity.getCode() == EventBusConstants.REGISTER_SUCCESS) {
            finish();
        }
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfo) {
        ToastUtils.showShort("登录成功");
        MmkvUtils.save(ConstantKt.USER_PWD, mBinding.etInputPwd.getText().toString().trim());
        // The user is set and saved before LOGIN_SUCCESS is posted, so subscribers reading
        // UserInfoUtils see the new user.
        UserInfoUtils.getInstance().setUserInfo(userInfo);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfo);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
