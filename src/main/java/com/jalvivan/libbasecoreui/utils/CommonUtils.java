package com.jalvivan.libbasecoreui.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class CommonUtils {
    private static final String KEY_UNIQUE_ID = "unique_id";
    /** the ANDROID_ID many old devices share */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    /**
     * The device's ANDROID_ID, or, when it has none, a random id made once and kept.
     */
    public static String getUniqueID(Context context) {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (RuntimeException ignored) {
        }
        if (!TextUtils.isEmpty(androidId) && !BROKEN_ANDROID_ID.equals(androidId)) {
            return androidId;
        }
        String stored = MmkvUtils.get(KEY_UNIQUE_ID, "");
        if (TextUtils.isEmpty(stored)) {
            stored = UUID.randomUUID().toString().replace("-", "");
            MmkvUtils.save(KEY_UNIQUE_ID, stored);
        }
        return stored;
    }

    /**
     * Whether the WeChat client is installed.
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
