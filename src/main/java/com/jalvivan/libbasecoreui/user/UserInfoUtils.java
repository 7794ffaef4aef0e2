package com.jalvivan.libbasecoreui.user;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.tank.libdatarepository.bean.UserInfoBean;

/**
 * The signed-in user: the token and the user info, in memory and in local storage.
 */
public class UserInfoUtils {
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_INFO = "user_info";

    private static volatile UserInfoUtils instance;

    private final Gson gson = new Gson();
    private UserInfoBean userInfo;

    private UserInfoUtils() {
    }

    public static UserInfoUtils getInstance() {
        if (instance == null) {
            synchronized (UserInfoUtils.class) {
                if (instance == null) {
                    instance = new UserInfoUtils();
                }
            }
        }
        return instance;
    }

    public void setToken(String token) {
        MmkvUtils.save(KEY_TOKEN, token == null ? "" : token);
    }

    public String getToken() {
        return MmkvUtils.get(KEY_TOKEN, "");
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The user set in this run, else the copy kept from an earlier one (null when none).
     */
    public UserInfoBean getUserInfo() {
        if (userInfo == null) {
            userInfo = getLocalUserInfo();
        }
        return userInfo;
    }

    public void saveUserInfoToLocal(UserInfoBean userInfo) {
        if (userInfo == null) {
            MmkvUtils.remove(KEY_USER_INFO);
        } else {
            MmkvUtils.save(KEY_USER_INFO, gson.toJson(userInfo));
        }
    }

    public UserInfoBean getLocalUserInfo() {
        String json = MmkvUtils.get(KEY_USER_INFO, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, UserInfoBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Signed in with an account (phone or WeChat); a guest (type "2") is not.
     */
    public boolean isLogin() {
        UserInfoBean user = getUserInfo();
        return user != null && !"2".equals(user.type);
    }

    /**
     * Level 1..8 is a member until dueTime, 9 a permanent member, 0 or less an ordinary user.
     */
    public boolean isVip() {
        UserInfoBean user = getUserInfo();
        return user != null && user.level > 0;
    }

    public void clearLoginInfo() {
        userInfo = null;
        MmkvUtils.remove(KEY_USER_INFO);
    }
}
