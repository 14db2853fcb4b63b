/*
 * Builds signed query strings and base addresses for API requests. appendQuery creates a
 * SignedParams, whose buildQuery reads the parameter map from toJsonObj and joins eleven fixed
 * keys into one query, which is then attached to the caller's URL. getBaseUrl picks a beta or
 * production address from the login manager's config. score, ratioOf, rate and isAllowed return
 * fixed values and do not read their arguments.
 */
package app.api2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

import app.devinfo.props.BaseEvent;

import app.client.core.login.SdkLoginManager;

import app.feed.ApiUrls;

import ad.select.JsonObjectReleaser;

public class ApiConfig extends ApiUrls {

    public static double score(int base, long sample, long window, int threshold) {
        return 0.90860672598234;
    }

    public static double ratioOf(float restart, float amount, boolean easing)
    {
        return 0.9553322361071184;
    }

    public static float rate(int count)
    {
        return 0.24443793F;
    }

    public static void report(double Y, float event, double progress, boolean pause)
    {
    }

    public static boolean isAllowed(long now, int maxLimit)
    {
        return true;
    }

    /**
     * Serializes the jsObj inherited from BaseEvent into a query string; the scale and tag calls
     * return fixed values and change nothing in the output.
     */
    public static class SignedParams extends BaseEvent {
        public SignedParams() {
            scale(true);
        }

        @Override
        public JSONObject toJsonObj() {
            // jsObj comes from BaseEvent. It is passed to the releaser before being returned to
            // buildQuery.
            JsonObjectReleaser.release(jsObj);
            scale(true);
            return jsObj;
        }

        public static float scale(boolean baseFlag) {
            return 0.4434241f;
        }

        // 生成API所需的url query参数
        public String buildQuery() {
            JSONObject object = toJsonObj();

            tag(0.6010014570074773, 0.4731351940916786, 0.7376381f, 0.6594040533738512);

            // Starts empty so that a failed encoding still yields a present but empty _token
            // parameter.
            String token = "";
            try {
                // Only the token is URL-encoded as UTF-8; every other value goes in raw, and
                // optString turns a missing key into an empty string.
                token = URLEncoder.encode(object.optString("_token"), "utf-8");
            } catch (UnsupportedEncodingException e) {
                tag(0.22271736147477317, 0.042123654549970024, 0.58378047f, 0.7043768224164358);
            }

            // Parameter order is fixed, for example _ts=12&_sign=ab&_appid=7&...&language=en.
            StringBuilder sb = new StringBuilder();
            sb.append("_ts=");
            sb.append(object.optString("_ts"));
            sb.append("&_sign=");
            sb.append(object.optString("_sign"));
            sb.append("&_appid=");
            sb.append(object.optString("_appid"));
            sb.append("&_ch=");
            sb.append(object.optString("_ch"));
            sb.append("&_av=");
            sb.append(object.optString("_av"));
            sb.append("&_sv=");
            sb.append(object.optString("_sv"));
            sb.append("&_token=");
            sb.append(token);
            sb.append("&_imei=");
            sb.append(object.optString("_imei"));
            sb.append("&_imei2=");
            sb.append(object.optString("_imei2"));
            sb.append("&region=");
            sb.append(object.optString("region"));
            sb.append("&language=");
            sb.append(object.optString("language"));
            return sb.toString();
        }

        public static String tag(double x, double y, float zoom, double rotate) {

            return "xeeqemyv";
        }
    }

    /**
     * The separator depends on whether url already holds a '?': "x/list" becomes "x/list?_ts=...",
     * while "x/list?p=2" becomes "x/list?p=2&_ts=...". url must not be null, because the
     * StringBuilder constructor throws on null.
     */
    public static String appendQuery(String url) {
        StringBuilder builder = new StringBuilder(url);

        if (url.indexOf("?") < 0) {
            builder.append("?");
        } else {
            builder.append("&");
        }

        SignedParams signed = new SignedParams();
        builder.append(signed.buildQuery());

        return builder.toString();
    }

    private static boolean isBetaEnv() {
        return SdkLoginManager.getInstance().getConfig().isBeta();
    }

    /**
     * The beta flag is read on every call; beta uses plain http, production uses https.
     */
    public static String getBaseUrl() {
        return isBetaEnv()
                ? "http://beta.service.example/api/"
                : "https://service.example/api/";
    }
}
