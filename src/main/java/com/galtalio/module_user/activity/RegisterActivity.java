/*
 * Registers an account from a phone and password, then signs the user in. onRegister validates the
 * fields and sends a type 0 map to the view model. returnRegister stores the returned value as the
 * token and requests the user info, and returnUserInfo saves the user and posts REGISTER_SUCCESS
 * and LOGIN_SUCCESS before closing.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityRegisterBinding;
import com.galtalio.module_user.model.RegisterModel;
import com.galtalio.module_user.view.RegisterView;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMActivity;
import com.tank.libdatarepository.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(RegisterModel.class)
public class RegisterActivity extends BaseMVVMActivity<RegisterModel, ActivityRegisterBinding> implements RegisterView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.gray_f8).
                fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).init();
        mBinding.setView(this);
    }

    /**
     * Validation matches PwdSetActivity: a non-empty phone that starts with "1" and has exactly 11
     * characters, then a password of at least 6 characters. Each failure shows its own toast and
     * stops.
     */
    public void onRegister() {

        String phone = mBinding.etInputPhone.getText().toString().trim();
        String password = mBinding.etInputPwd.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }

        if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }

        if (password.length() < 6){
            ToastUtils.showShort("密码必须大于6位");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("account",phone);
        map.put("password",password);
        // Same map as the password login in LoginActivity, with both union fields set to
        // UNIQUE_ID, but the view model's register is called instead.
        map.put("type",0);
        map.put("appId",ConstantKt.APP_ID);
        map.put("unionId",AppConfigInfo.UNIQUE_ID);
        map.put("unionInfo",AppConfigInfo.UNIQUE_ID);
        map.put("channel",ChannelUtils.getLoginChannel());
        mViewModel.register(map);
    }

    public void onBack(){
        finish();
    }

    @Override
    public void returnRegister(Object obj) {
        //注册成功后返回token，再获取用户信息
        UserInfoUtils.getInstance().setToken(obj.toString());
        // Runs after setToken, so the token taken from obj.toString() is already stored when the
        // user info is requested.
        mViewModel.getUserInfo();
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfo) {
        // The user is set and saved before the events go out, so listeners see the new user.
        // REGISTER_SUCCESS makes LoginActivity finish, and this screen then finishes too.
        MmkvUtils.save(ConstantKt.USER_PWD,mBinding.etInputPwd.getText().toString().trim());
        UserInfoUtils.getInstance().setUserInfo(userInfo);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfo);
        //通知注册成功及登录成功
        EventBus.getDefault().post(new EventEntity(EventBusConstants.REGISTER_SUCCESS));
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        finish();
    }
}
