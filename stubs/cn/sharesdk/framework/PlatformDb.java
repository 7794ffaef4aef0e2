// Stand-in for ShareSDK's cn.sharesdk.framework.PlatformDb: the signed-in user's data a platform keeps (empty until a sign-in).
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final Map<String, String> values = new HashMap<>();

    public String getToken() {
        return values.get("token");
    }

    public String getUserGender() {
        return values.get("gender");
    }

    public String getUserIcon() {
        return values.get("icon");
    }

    public String getUserId() {
        return values.get("userID");
    }

    public String getUserName() {
        return values.get("nickname");
    }

    public void removeAccount() {
        values.clear();
    }
}
