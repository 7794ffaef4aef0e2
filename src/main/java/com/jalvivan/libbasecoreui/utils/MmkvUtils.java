package com.jalvivan.libbasecoreui.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

/**
 * Static wrappers over the default MMKV instance, fetched on each call. MMKV.initialize, run in
 * BaseApplication.initNormalSdk, must come first. The overload is chosen by the Java type of the
 * value or default, so a key must be read with the same type it was written with.
 */
public class MmkvUtils {
    private static MMKV mmkv() {
        return MMKV.defaultMMKV();
    }

    public static void save(String key, String value) {
        mmkv().encode(key, value);
    }

    public static void save(String key, boolean value) {
        mmkv().encode(key, value);
    }

    public static void save(String key, int value) {
        mmkv().encode(key, value);
    }

    public static void save(String key, long value) {
        mmkv().encode(key, value);
    }

    public static void save(String key, Parcelable value) {
        mmkv().encode(key, value);
    }

    public static String get(String key, String defaultValue) {
        // The default is returned when the key is absent.
        return mmkv().decodeString(key, defaultValue);
    }

    public static boolean get(String key, boolean defaultValue) {
        return mmkv().decodeBool(key, defaultValue);
    }

    public static int get(String key, int defaultValue) {
        return mmkv().decodeInt(key, defaultValue);
    }

    /** null when nothing is stored under key. */
    public static <T extends Parcelable> T get(String key, Class<T> clazz) {
        return mmkv().decodeParcelable(key, clazz);
    }

    public static void remove(String key) {
        // Removing a key that is absent is harmless; later reads return their default.
        mmkv().removeValueForKey(key);
    }
}
