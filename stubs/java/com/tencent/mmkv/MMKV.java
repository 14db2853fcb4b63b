/*
 * Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV): the served library needs its native code, which a JVM host
 * can't load. Only the members the project calls, written from its callers; values are handed on to Android's
 * SharedPreferences (file "mmkv.default"), so they last across restarts of the app as MMKV's do.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Each instance hands its reads and writes to one SharedPreferences file, and defaultMMKV() builds
 * that instance once per initialize() call.
 */
public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static Context appContext;
    private static MMKV defaultInstance;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Sets up storage for the app; returns the folder the values live in. */
    public static String initialize(Context context) {
        synchronized (MMKV.class) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultInstance = null;
        }
        // The folder returned is the app data folder's shared_prefs, unlike MMKV, whose default
        // root is the mmkv folder under the app's files folder.
        return appContext.getDataDir() + "/shared_prefs";
    }

    /** The folder the values live in, or null before initialize. */
    public static String getRootDir() {
        synchronized (MMKV.class) {
            return appContext == null ? null : appContext.getDataDir() + "/shared_prefs";
        }
    }

    public static MMKV defaultMMKV() {
        synchronized (MMKV.class) {
            if (appContext == null) {
                throw new IllegalStateException("MMKV.initialize(Context) must be called first");
            }
            if (defaultInstance == null) {
                defaultInstance = new MMKV(appContext.getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE));
            }
            return defaultInstance;
        }
    }

    public boolean encode(String key, String value) {
        prefs.edit().putString(key, value).apply();
        // Always true in this stub, while MMKV reports whether the write succeeded.
        return true;
    }

    public boolean encode(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        prefs.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        prefs.edit().putLong(key, value).apply();
        return true;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        try {
            return prefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return prefs.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return prefs.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return prefs.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    public MMKV putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }
}
