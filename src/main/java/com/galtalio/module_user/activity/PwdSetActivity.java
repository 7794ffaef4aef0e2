/*
 * Resets a password by phone verification code: getVerCode requests a code, and onChangePassword
 * sends the phone, code and new password to the view model. When the code request succeeds,
 * returnVCode starts a 60-step countdown that disables the code button until it completes, and
 * onDestroy disposes it. A successful reset arrives at returnFindAccount, which closes the screen.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.constants.ConstantKt;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityPwdBinding;
import com.galtalio.module_user.model.PwdSetModel;
import com.galtalio.module_user.view.PwdSetView;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMActivity;
import com.tank.libdatarepository.bean.UserInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

@CreateViewModel(PwdSetModel.class)
public class PwdSetActivity extends BaseMVVMActivity<PwdSetModel, ActivityPwdBinding> implements PwdSetView {
    /**
     * Handle of the running countdown, kept so onDestroy can stop it and the button is not updated
     * after the activity is gone.
     */
    private Disposable countDown;
    @Override
    public int getLayoutId() {
        return R.layout.activity_pwd;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.gray_f8).
                fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).init();
        mBinding.setView(this);
    }

    //修改密码
    public void onChangePassword(){
        String phone = mBinding.etInputPhone.getText().toString().trim();
        String code = mBinding.etVerifyCode.getText().toString().trim();
        String pwd = mBinding.etInputPwd.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }

        // A phone passes only if it starts with "1" and has exactly 11 characters: "23456789012"
        // fails the first test, and the 10-character "1234567890" fails the second.
        if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // Six characters are accepted and five rejected, since only lengths below 6 stop here.
        if (pwd.length() < 6){
            ToastUtils.showShort("密码必须大于6位");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password",pwd);
        map.put("verifyCode", code);
        map.put("appId",ConstantKt.APP_ID);
        mViewModel.findAccountBySms(map);
    }

    //获取验证码
    public void getVerCode() {
        // Uses the same phone checks as onChangePassword before requesting a code.
        String phone = mBinding.etInputPhone.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }

        if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        mViewModel.getVCode(phone);
    }

    @Override
    public void returnVCode(Object verCode) {
        startCountDownTime();
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfo) {

    }

    @Override
    public void returnFindAccount() {
        ToastUtils.showShort("修改成功");
        finish();
    }

    private void startCountDownTime() {
        // Each emitted value replaces the button text. The button stays disabled from subscription
        // to completion, which blocks a second code request while the countdown runs.
        TimerUtils.countdown(60)
                .subscribe(new CommonObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        countDown = d;
                        mBinding.tvVerifyCode.setEnabled(false);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        super.onNext(integer);
                        mBinding.tvVerifyCode.setText(String.valueOf(integer));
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
        // Null when no code was ever requested successfully, hence the check.
        if (countDown != null) {
            countDown.dispose();
        }
    }
}
