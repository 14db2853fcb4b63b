/*
 * Stores JSON objects as strings in the default MMKV instance and stamps each one with an
 * "expiredAt" time in epoch milliseconds when it is saved. saveJson writes and adds the stamp,
 * getCachedJson reads the string back and parses it, and isNotExpired decides whether it is still
 * fresh. Subclasses can override getExpireMillis to change the default lifetime.
 */
package app.cache;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonCache {

    public long getExpireMillis() {
        //默认过期12小时
        return 12 * 60 * 60 * 1000L;
    }

    public synchronized JSONObject getCachedJson(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String data = MMKV.defaultMMKV().decodeString(key);
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (isNotExpired(jsonObject)) {
                    return jsonObject;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public boolean isNotExpired(JSONObject json) {
        if (json != null && json.length() > 0) {
            // A missing or non-numeric expiredAt reads as 0, which is already past, so such
            // objects count as expired.
            long expiredAt = json.optLong("expiredAt");
            return expiredAt > System.currentTimeMillis();
        }
        return false;
    }

    public void saveJson(String key, JSONObject json) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            long expiredAt = json.optLong("expiredAt");
            // Example: with no expiredAt, optLong gives 0, so the stamp becomes now plus
            // 43,200,000 ms (12 hours); a positive existing value is kept.
            if (expiredAt <= 0) {
                expiredAt = System.currentTimeMillis() + getExpireMillis();
            }
            json.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MMKV.defaultMMKV().encode(key, json.toString());
    }
}
