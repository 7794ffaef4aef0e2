// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK: hands out the one WeChat platform.
package cn.sharesdk.framework;

import android.app.Activity;

import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {
    private static final Platform WECHAT = new Wechat();

    public static Platform getPlatform(String name) {
        return Wechat.NAME.equals(name) ? WECHAT : null;
    }

    public static void setActivity(Activity activity) {
    }
}
