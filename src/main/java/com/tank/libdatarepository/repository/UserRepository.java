package com.tank.libdatarepository.repository;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.lib_net.RetrofitClient;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.tank.libdatarepository.api.UserApi;
import com.tank.libdatarepository.bean.AppVersionBean;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.tank.libdatarepository.net.RxTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * User, app and resource requests. Every Observable delivers on the main thread and is disposed when the
 * given LifecycleOwner is destroyed; a server code other than 0 arrives as an error carrying the server's msg.
 */
public class UserRepository {

    private UserApi api() {
        return RetrofitClient.create(UserApi.class);
    }

    private static String token() {
        return UserInfoUtils.getInstance().getToken();
    }

    /** Login by map.type ("2" guest, "0" account, "3" WeChat); gives the token. */
    public Observable<String> getUserLogin(LifecycleOwner owner, Map<String, Object> map) {
        return RxTransformer.data(owner, api().login(map));
    }

    /** Login by phone with verifyCode or password; gives the token. */
    public Observable<String> getPhoneLogin(LifecycleOwner owner, Map<String, Object> map) {
        return RxTransformer.data(owner, api().phoneLogin(map));
    }

    /** Login by account and password; gives the token. */
    public Observable<String> getAccountLogin(LifecycleOwner owner, Map<String, Object> map) {
        return RxTransformer.data(owner, api().accountLogin(map));
    }

    /** Creates an account (account, password) and gives its token. */
    public Observable<String> register(LifecycleOwner owner, Map<String, Object> map) {
        return RxTransformer.data(owner, api().register(map));
    }

    /** The user of the current token (UserInfoUtils). */
    public Observable<UserInfoBean> getUserInfo(LifecycleOwner owner) {
        return RxTransformer.data(owner, api().userInfo(token()));
    }

    public Observable<AppVersionBean> getAppVersion(LifecycleOwner owner, String appId, String versionName, String channel) {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", appId);
        map.put("versionName", versionName);
        map.put("channel", channel);
        return RxTransformer.data(owner, api().appVersion(map));
    }

    /** Resources of map.param.type. */
    public Observable<List<ResExtBean>> getResExtList(LifecycleOwner owner, Map<String, Object> map) {
        return RxTransformer.data(owner, api().resExtList(map));
    }

    /** Resources of map.param.type (same answer as getResExtList). */
    public Observable<List<ResExtBean>> getResExtListid(LifecycleOwner owner, Map<String, Object> map) {
        return RxTransformer.data(owner, api().resExtListId(map));
    }

    /** Sends an SMS verification code to the phone. */
    public Observable<Object> getVCode(LifecycleOwner owner, String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("appId", "YOUR_APP_ID");
        return RxTransformer.any(owner, api().sendSms(map));
    }

    /** Sets a new password for the account of the phone (phone, verifyCode, password). */
    public Observable<Object> findAccountBySms(LifecycleOwner owner, Map<String, Object> map) {
        return RxTransformer.any(owner, api().findAccountBySms(map));
    }

    /** Binds the phone (phone, verifyCode, userId) to the user. */
    public Observable<Object> bindPhone(LifecycleOwner owner, Map<String, Object> map) {
        return RxTransformer.any(owner, api().bindPhone(token(), map));
    }

    /** Closes the account (phone, verifyCode, password, userId). */
    public Observable<Object> logoff(LifecycleOwner owner, Map<String, Object> map) {
        return RxTransformer.any(owner, api().logoff(token(), map));
    }

    /** Sends feedback (content, contact). */
    public Observable<Object> feedback(LifecycleOwner owner, Map<String, Object> map) {
        return RxTransformer.any(owner, api().feedback(token(), map));
    }
}
