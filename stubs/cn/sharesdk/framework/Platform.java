// Stand-in for ShareSDK's cn.sharesdk.framework.Platform. This device has no WeChat client, so a sign-in request reports onError.
package cn.sharesdk.framework;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        if (listener != null) listener.onError(this, ACTION_USER_INFOR, new IllegalStateException(getName() + " client is not available on this device"));
    }

    public void removeAccount(boolean removeCookie) {
    }
}
