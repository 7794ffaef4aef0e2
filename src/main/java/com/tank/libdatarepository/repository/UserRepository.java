/*
 * Builds one UserApi and exposes each endpoint as a lifecycle-bound Observable through
 * RxTransformer. Calls that return a payload use data(), and calls whose reply is ignored use
 * any(). Token-guarded calls read the stored token through token(), and a few methods build the
 * request map themselves instead of taking the caller's.
 */
package com.tank.libdatarepository.repository;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.libbasecoreui.constants.ConstantKt;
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
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The server's calls (base URL port from the "app.server.port" setting, 18765 by default). Each Observable delivers on
 * the main thread, is disposed when the owner is destroyed, and fails with the server's msg when its code is not 0.
 */
public class UserRepository {
    /**
     * Built once per instance, with Gson converting bodies and the RxJava 2 adapter letting
     * UserApi return Observables. Integer.getInteger reads a JVM system property, so a run can
     * pick another port, and a missing or non-numeric value falls back to the default.
     */
    private final UserApi api = new Retrofit.Builder()
            .baseUrl("http://127.0.0.1:" + Integer.getInteger("app.server.port", 18765) + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(UserApi.class);

    private static String token() {
        // Read each time a token-guarded method is called, so a token stored after a login is used
        // by the next call.
        return UserInfoUtils.getInstance().getToken();
    }

    /** Login by map.type: "2" guest, "3" WeChat. */
    public Observable<String> getUserLogin(LifecycleOwner owner, Map<String, Object> map) {
        // Emits the reply's data string. A code-0 reply without data fails, because this goes
        // through data().
        return RxTransformer.data(owner, api.login(map));
    }

    public Observable<String> getPhoneLogin(LifecycleOwner owner, Map<String, Object> map) {
        return RxTransformer.data(owner, api.phoneLogin(map));
    }

    public Observable<String> getAccountLogin(LifecycleOwner owner, Map<String, Object> map) {
        return RxTransformer.data(owner, api.accountLogin(map));
    }

    public Observable<String> register(LifecycleOwner owner, Map<String, Object> map) {
        return RxTransformer.data(owner, api.register(map));
    }

    public Observable<UserInfoBean> getUserInfo(LifecycleOwner owner) {
        // The token is fixed when this Observable is built, not when it is subscribed. An
        // Observable built before a new login and subscribed after it sends the older token.
        return RxTransformer.data(owner, api.userInfo(token()));
    }

    public Observable<AppVersionBean> getAppVersion(LifecycleOwner owner, String appId, String versionName, String channel) {
        // Unlike most methods here, this builds its own map from the three strings.
        Map<String, Object> map = new HashMap<>();
        map.put("appId", appId);
        map.put("versionName", versionName);
        map.put("channel", channel);
        return RxTransformer.data(owner, api.appVersion(map));
    }

    /** Resources of map.param.type. */
    public Observable<List<ResExtBean>> getResExtList(LifecycleOwner owner, Map<String, Object> map) {
        return RxTransformer.data(owner, api.resExtList(map));
    }

    public Observable<List<ResExtBean>> getResExtListid(LifecycleOwner owner, Map<String, Object> map) {
        return RxTransformer.data(owner, api.resExtListId(map));
    }

    public Observable<Object> getVCode(LifecycleOwner owner, String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // appId comes from the shared constants rather than the caller, so callers pass only the
        // phone.
        map.put("appId", ConstantKt.APP_ID);
        // Through any(), a success reply without data still emits, so subscribers get the message
        // or "" instead of an error.
        return RxTransformer.any(owner, api.sendSms(map));
    }

    public Observable<Object> findAccountBySms(LifecycleOwner owner, Map<String, Object> map) {
        return RxTransformer.any(owner, api.findAccountBySms(map));
    }

    public Observable<Object> bindPhone(LifecycleOwner owner, Map<String, Object> map) {
        // Acts on whichever account the stored token belongs to.
        return RxTransformer.any(owner, api.bindPhone(token(), map));
    }

    public Observable<Object> logoff(LifecycleOwner owner, Map<String, Object> map) {
        // Like bindPhone, this sends the current token as a header alongside the caller's map.
        return RxTransformer.any(owner, api.logoff(token(), map));
    }

    public Observable<Object> feedback(LifecycleOwner owner, Map<String, Object> map) {
        return RxTransformer.any(owner, api.feedback(token(), map));
    }
}
