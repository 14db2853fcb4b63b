package ad.select;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import app.ads5.AdSdkManager;
import app.common.DigestUtils;

/**
 * Finishes request bodies and keys for the ad SDK: release() adds the common signed parameters
 * (_ts, _appid, _ch, _av, _sv, _token, _imei, _imei2, region, language and _sign) to a request
 * object; the string forms turn a page address into the key its callbacks are kept under.
 */
public class JsonObjectReleaser {

    private static final String[] SIGNED = {"_ts", "_appid", "_ch", "_av", "_sv", "_token", "_imei", "_imei2", "region", "language"};

    /**
     * Adds the common parameters to the object and signs them: _sign is the MD5 of their values
     * joined in the order above.
     */
    public static void release(JSONObject object) {
        if (object == null) {
            return;
        }
        AdSdkManager sdk = AdSdkManager.getInstance();
        try {
            object.put("_ts", String.valueOf(System.currentTimeMillis() / 1000L));
            object.put("_appid", orEmpty(sdk.getAppId()));
            object.put("_ch", orEmpty(sdk.getChannel()));
            object.put("_av", sdk.getContext() == null ? "" : orEmpty(AppUtils.getVersionName(sdk.getContext())));
            object.put("_sv", String.valueOf(Build.VERSION.SDK_INT));
            object.put("_token", orEmpty(sdk.getToken2()));
            object.put("_imei", orEmpty(sdk.getDeviceId()));
            object.put("_imei2", sdk.getContext() == null ? "" : orEmpty(AppUtils.getAndroidId(sdk.getContext())));
            object.put("region", Locale.getDefault().getCountry());
            object.put("language", Locale.getDefault().getLanguage());
            StringBuilder values = new StringBuilder();
            for (String key : SIGNED) {
                values.append(object.optString(key));
            }
            object.put("_sign", DigestUtils.md5(values.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void recycle(JSONObject object) {
        release(object);
    }

    /**
     * The common signed parameters, added to the given object (a new one when null), as JSON text.
     */
    public static String getRawJson(JSONObject object) {
        JSONObject params = object == null ? new JSONObject() : object;
        release(params);
        return params.toString();
    }

    /**
     * The callback key of a page address: the MD5 of the address.
     */
    public static String release(String url) {
        return DigestUtils.md5(url);
    }

    public static String computeKey(String url) {
        return release(url);
    }

    public static String hashKey(String url) {
        return release(url);
    }

    public static String hash(String url) {
        return release(url);
    }

    public static String extractPageId(String url) {
        return release(url);
    }

    /**
     * The value URL-encoded as UTF-8, for use in a query.
     */
    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
