/*
 * Reads and writes int values in one private shared-preferences file; no other type is stored.
 */
package ad.select;

import android.content.Context;

/**
 * Int values in the ad SDK's shared preferences.
 */
public class PrefsStore {

    private static final String NAME = "ad_sdk_prefs";

    public static void putIntPref(Context context, String key, int value) {
        // apply() writes to disk in the background, but a read right after already sees the new
        // value.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static int getIntPref(Context context, String key, int defaultValue) {
        // A key never written returns defaultValue.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }
}
