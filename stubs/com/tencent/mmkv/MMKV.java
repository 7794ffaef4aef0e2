// Stand-in for Tencent MMKV (com.tencent:mmkv), whose native library does not load on the JVM: values live in SharedPreferences as strings.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

public class MMKV {
    private static SharedPreferences prefs;
    private static final MMKV DEFAULT = new MMKV();

    /**
     * Returns nothing, while MMKV's initialize returns its root directory.
     */
    public static void initialize(Context context) {
        prefs = context.getSharedPreferences("mmkv.default", 0);
    }

    /**
     * Hands out the instance even before initialize, where MMKV throws IllegalStateException; here
     * reads and writes then fail on the null prefs.
     */
    public static MMKV defaultMMKV() {
        return DEFAULT;
    }

    public void encode(String key, Object value) {
        if (value == null) removeValueForKey(key);
        else prefs.edit().putString(key, String.valueOf(value)).apply();
    }

    public void encode(String key, Parcelable value) {
        if (value == null) {
            removeValueForKey(key);
            return;
        }
        Parcel p = Parcel.obtain();
        value.writeToParcel(p, 0);
        encode(key, Base64.encodeToString(p.marshall(), Base64.NO_WRAP));
        p.recycle();
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = decodeString(key, null);
        return "true".equalsIgnoreCase(v) || !"false".equalsIgnoreCase(v) && defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return (int) Long.parseLong(decodeString(key, null).trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        Parcel p = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(decodeString(key, null), 0);
            p.unmarshall(bytes, 0, bytes.length);
            p.setDataPosition(0);
            return ((Parcelable.Creator<T>) tClass.getField("CREATOR").get(null)).createFromParcel(p);
        } catch (Exception e) {
            return null;
        } finally {
            p.recycle();
        }
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).apply();
    }
}
