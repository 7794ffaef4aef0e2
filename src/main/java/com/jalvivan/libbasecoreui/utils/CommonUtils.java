package com.jalvivan.libbasecoreui.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Provides device helpers: a stable device id, and a check for one installed package.
 */
public class CommonUtils {
    /** ANDROID_ID, or when missing or the id many old devices share, a random id kept in MMKV. */
    public static String getUniqueID(Context context) {
        String id = null;
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (RuntimeException ignored) {
        }
        // A real ANDROID_ID is returned as is and never written to MMKV.
        if (!TextUtils.isEmpty(id) && !"9774d56d682e549c".equals(id)) return id;
        id = MmkvUtils.get("unique_id", "");
        // Otherwise a random UUID with its hyphens removed, 32 hex characters, is saved once and
        // returned on every later call.
        if (TextUtils.isEmpty(id)) MmkvUtils.save("unique_id", id = UUID.randomUUID().toString().replace("-", ""));
        return id;
    }

    public static boolean isWeixinAvilible(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when com.tencent.mm is not installed,
            // which gives false.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
