/*
 * Static wrappers over one private SharedPreferences file shared by the library and the host. Each
 * call goes through getApplicationContext, so an Activity context works as well. Every write uses
 * apply, which returns at once and saves in the background.
 */
package vch.qqf.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 库与宿主共用的键值存储（应用私有的 SharedPreferences）。
 */
public final class QfqPreferencesUtil {

    private static final String PREFERENCES_NAME = "qfq_common_preferences";

    private QfqPreferencesUtil() {
    }

    /**
     * Fetching the file on each call is cheap because the framework caches SharedPreferences
     * instances by name.
     */
    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    /**
     * A value stored under key with another type throws ClassCastException instead of returning
     * defValue.
     */
    public static String getString(Context context, String key, String defValue) {
        return preferences(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return preferences(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static void remove(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }
}
