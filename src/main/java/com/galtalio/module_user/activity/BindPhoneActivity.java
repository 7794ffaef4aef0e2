/*
 * Binds a phone number to the signed-in account through BindPhoneModel, with results coming back
 * through the BindPhoneView callbacks. getVerCode checks the typed number and requests a code, and
 * a successful reply starts a countdown that keeps the code button disabled. onBindPhone sends the
 * number, the code, the app id and the current user id. returnBindPhone then asks for fresh user
 * info, and returnUserInfo stores it, broadcasts LOGIN_SUCCESS and closes the screen. The
 * countdown subscription is kept in countDown so onDestroy can dispose it.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityBindPhoneBinding;
import com.galtalio.module_user.model.BindPhoneModel;
import com.galtalio.module_user.view.BindPhoneView;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMActivity;
import com.tank.libdatarepository.bean.UserInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(BindPhoneModel.class)
public class BindPhoneActivity extends BaseMVVMActivity<BindPhoneModel, ActivityBindPhoneBinding> implements BindPhoneView {
    /**
     * Subscription of the running countdown. It is null until the first code request succeeds, and
     * each later countdown replaces it.
     */
    private Disposable countDown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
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
        // Hands this activity to the binding as its view variable; onBindPhone and getVerCode have
        // no caller inside this class.
        mBinding.setView(this);
    }

    public void onBindPhone() {
        String inputPhone = mBinding.etInputPhone.getText().toString().trim();
        String inputCode = mBinding.etVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(inputPhone)){
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // A number passes when it starts with 1 and is exactly 11 characters long: 13800000000
        // passes, while 1380000000 (10 characters) and 23800000000 are rejected with a toast.
        if (!inputPhone.startsWith("1")||inputPhone.length()!=11){
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        // The code is checked only after the number, so an empty form reports the missing phone
        // first.
        if (TextUtils.isEmpty(inputCode)){
            ToastUtils.showShort("请输入验证码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", inputPhone);
        map.put("verifyCode", inputCode);
        map.put("appId", ConstantKt.APP_ID);
        // Needs user info to be loaded already, since the id of the current user is read here and
        // tells the server which account gets the number.
        map.put("userId", UserInfoUtils.getInstance().getUserInfo().id);
        mViewModel.bindPhone(map);
    }

    public void getVerCode() {
        String inputPhone = mBinding.etInputPhone.getText().toString().trim();
        if (TextUtils.isEmpty(inputPhone)){
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!inputPhone.startsWith("1")||inputPhone.length()!=11){
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        // The request is sent only after the same two number checks as onBindPhone.
        mViewModel.getVCode(inputPhone);
    }

    @Override
    public void returnUserInfo(UserInfoBean result) {
        // Both the in-memory user and the local copy are updated before the LOGIN_SUCCESS event is
        // posted.
        UserInfoUtils.getInstance().setUserInfo(result);
        UserInfoUtils.getInstance().saveUserInfoToLocal(result);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        finish();
    }

    @Override
    public void returnVCode(Object result) {
        startCountDownTime();
    }

    @Override
    public void returnBindPhone(Object result) {
        // The bind reply's content is not used; fetching user info again is what finishes the
        // flow, through returnUserInfo.
        mViewModel.getUserInfo();
    }

    /**
     * 倒计时
     */
    private void startCountDownTime() {
        // The observer drives the code button: it is disabled on subscribe, shows each emitted
        // value as its label, and gets its original caption and enabled state back on completion.
        TimerUtils.countdown(60).subscribe(new CommonObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Kept so onDestroy can stop the countdown and its view updates once the screen is
                // gone.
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
