/*
 * Deletes the signed-in account after checking phone, verification code and password, then
 * replaces the session with a new type 2 login keyed by the device's unique id. The route supplies
 * the phone, which is shown prefilled, and the user id. getVerCode requests a code and starts a
 * countdown, and onDeleteAccount sends the logoff request. returnLogoff then wipes the stored
 * login data and logs in again, and returnLogin stores the new token, posts two events and closes
 * the screen. countDown holds the countdown subscription until onDestroy disposes it.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityDeleteAccountBinding;
import com.galtalio.module_user.model.DeleteAccountModel;
import com.galtalio.module_user.view.DeleteAccountView;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMActivity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/usermodule/route/USER_DELETE_ACCOUNT")
@CreateViewModel(DeleteAccountModel.class)
public class DeleteAccountActivity extends BaseMVVMActivity<DeleteAccountModel, ActivityDeleteAccountBinding> implements DeleteAccountView {
    /**
     * Filled from the route extras by ARouter injection; it only prefills the phone field, and the
     * user may edit the number before submitting.
     */
    @Autowired
    String phone;
    /**
     * Read from the route extra named id, not from the stored user, and sent as userId in the
     * logoff request.
     */
    @Autowired(name = "id")
    String userId;
    private Disposable countDown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_delete_account;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mBinding.setView(this);
        mBinding.etInputPhone.setText(phone);
    }

    public void onDeleteAccount() {
        String inputPhone = mBinding.etInputPhone.getText().toString().trim();
        String inputCode = mBinding.etVerifyCode.getText().toString().trim();
        String inputPwd = mBinding.etInputPwd.getText().toString().trim();
        if (TextUtils.isEmpty(inputPhone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // Same rule as the code request: 13800000000 passes, while 1380000000 (10 characters) or
        // any number not starting with 1 is rejected.
        if (!inputPhone.startsWith("1") || inputPhone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(inputCode)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // Password is checked last, so with phone and code present but no password, only this
        // toast appears.
        if (TextUtils.isEmpty(inputPwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", inputPhone);
        map.put("password", inputPwd);
        map.put("verifyCode", inputCode);
        map.put("appId", ConstantKt.APP_ID);
        // The account to delete is the one named by the route, so a wrong id extra targets a
        // different user than the phone field suggests.
        map.put("userId", userId);
        mViewModel.logoff(map);
    }

    public void getVerCode() {
        String inputPhone = mBinding.etInputPhone.getText().toString().trim();
        if (TextUtils.isEmpty(inputPhone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!inputPhone.startsWith("1") || inputPhone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        mViewModel.getVCode(inputPhone);
    }

    @Override
    public void returnVCode(Object result) {
        startCountDownTime();
    }

    @Override
    public void returnLogoff(Object result) {
        // Local login state is emptied before the new login: account info, token and the saved
        // password are all cleared, so nothing from the deleted account remains stored even if the
        // login below fails.
        UserInfoUtils.getInstance().clearLoginInfo();
        UserInfoUtils.getInstance().setToken("");
        MmkvUtils.save(ConstantKt.USER_PWD,"");
        Map<String, Object> map = new HashMap<>();
        map.put("appId", ConstantKt.APP_ID);
        // Type 2 login sends the device's unique id as both unionInfo and unionId, the same
        // request LauncherViewModel falls back to after a failed phone or account login.
        map.put("type", "2");
        map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        map.put("channel", ChannelUtils.getLoginChannel());
        mViewModel.getUserLogin(map);
    }

    @Override
    public void returnLogin(String result) {
        // The new token is stored before either event is posted.
        UserInfoUtils.getInstance().setToken(result);
        // Two events go out, the numeric 1008 first and LOGIN_OUT second, and the screen closes
        // only after both.
        EventBus.getDefault().post(new EventEntity(1008));
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT));
        finish();
    }

    /**
     * 倒计时
     */
    private void startCountDownTime() {
        // Same countdown handling as the code button elsewhere: disabled on subscribe, labelled
        // with each value, and restored on completion.
        TimerUtils.countdown(60).subscribe(new CommonObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Stored so onDestroy can dispose the countdown.
                countDown = d;
                mBinding.tvVerifyCode.setEnabled(false);
            }

            @Override
            public void onNext(Integer value) {
                super.onNext(value);
                mBinding.tvVerifyCode.setText(String.valueOf(value));
            }


            @Override
            public void onComplete() {
                super.onComplete();
                mBinding.tvVerifyCode.setEnabled(true);
                mBinding.tvVerifyCode.setText("获取验证码");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDown != null) {
            countDown.dispose();
        }
    }
}
