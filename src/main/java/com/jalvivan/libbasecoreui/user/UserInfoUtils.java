/*
 * Process-wide singleton for the login state. The token lives only in MMKV; the user lives in
 * memory, with a JSON copy in MMKV. setUserInfo touches memory only and saveUserInfoToLocal
 * touches storage only, so a caller that wants both must call both. isLogin and isVip read through
 * getUserInfo and may load the stored copy.
 */
package com.jalvivan.libbasecoreui.user;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.tank.libdatarepository.bean.UserInfoBean;

public class UserInfoUtils {
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_INFO = "user_info";
    private static final UserInfoUtils instance = new UserInfoUtils();

    private final Gson gson = new Gson();
    private UserInfoBean userInfo;

    private UserInfoUtils() {
    }

    public static UserInfoUtils getInstance() {
        return instance;
    }

    public void setToken(String token) {
        // A null token is stored as an empty string.
        MmkvUtils.save(KEY_TOKEN, token == null ? "" : token);
    }

    public String getToken() {
        return MmkvUtils.get(KEY_TOKEN, "");
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /** The user set in this run, else the one stored by an earlier run, else null. */
    public UserInfoBean getUserInfo() {
        // Loads lazily; when storage is empty or unreadable, the field stays null and the load is
        // tried again on the next call.
        if (userInfo == null) userInfo = getLocalUserInfo();
        return userInfo;
    }

    public void saveUserInfoToLocal(UserInfoBean userInfo) {
        // Passing null deletes the stored copy instead of writing the text "null".
        if (userInfo == null) MmkvUtils.remove(KEY_USER_INFO);
        else MmkvUtils.save(KEY_USER_INFO, gson.toJson(userInfo));
    }

    public UserInfoBean getLocalUserInfo() {
        String json = MmkvUtils.get(KEY_USER_INFO, "");
        try {
            // Corrupt JSON makes Gson throw; it is caught and reported as no user instead of
            // crashing.
            return TextUtils.isEmpty(json) ? null : gson.fromJson(json, UserInfoBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A guest (type "2") is not logged in. */
    public boolean isLogin() {
        UserInfoBean user = getUserInfo();
        return user != null && !"2".equals(user.type);
    }

    public boolean isVip() {
        UserInfoBean user = getUserInfo();
        // A null user, or a level of 0 or below, is not VIP.
        return user != null && user.level > 0;
    }

    public void clearLoginInfo() {
        // Only the user is cleared; the stored token is left untouched.
        userInfo = null;
        MmkvUtils.remove(KEY_USER_INFO);
    }
}
