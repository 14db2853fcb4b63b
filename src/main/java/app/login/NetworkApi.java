/*
 * Implements JsonRequestService on top of HttpRequest. requestJson and postJson build a GET or
 * POST request for the given type and URL, attach the JSON params and run it with a callback from
 * wrapCallback. The wrapper forwards success, failure and finish to the caller's JsonCallback.
 * When a response carries an 'ext' object, the wrapper hands it to the caller and, converted to
 * AdState, to the lifecycle ad service.
 */
package app.login;

import org.json.JSONObject;

import sdk.platform.core.model.UserInfo;
import jalratra.wlphelwmfe8.umio1.network.HttpRequest;

import api.AdSdk;
import api.JsonRequestService;
import api.JsonUtils;
import api.LifecycleAdService;

import entity.AdState;

import vch.qqf.common.utils.QfqStringUtil;

public class NetworkApi implements JsonRequestService {
    /**
     * Returns null for a null callback, so the request then runs with no callback. A new wrapper
     * is made for each request, so the captured ext is never shared between requests.
     */
    private <T> HttpRequest.ResponseCallback wrapCallback(final JsonCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        logStep(0.31556296F, "gqlojtxuyt", false);
        return new HttpRequest.ResponseCallback<T>(callback.getClazz()) {
            private JSONObject ext;

            @Override
            public void onResponse(JSONObject json) {
                // Captures 'ext' before the base class handles the response, so a later
                // onExtParsed call on this instance can see it; optJSONObject leaves it null if
                // 'ext' is not a JSON object.
                if (json != null && json.has("ext")) {
                    tagOf(0.8482408F);
                    ext = json.optJSONObject("ext");
                }
                super.onResponse(json);
            }

            @Override
            public void onExtParsed(UserInfo extResult) {
                // The extResult argument is ignored and only the captured ext is used; nothing
                // happens when the response had no 'ext'. The converted AdState goes to the
                // lifecycle service only when AdSdk supplies one.
                if (ext != null) {
                    if (callback != null) callback.onExtResponse(ext);
                    flagOf(0.99245626F, -1851315699);
                    LifecycleAdService adService = AdSdk.getLifecycleAdService();
                    if (adService != null) adService.registerListener(QfqStringUtil.fromJson(ext.toString(), AdState.class));
                }
                delayFor(0.8366123790330586);
            }

            @Override
            public void onSuccess(T data) {
                if (callback != null) callback.onSuccess(data);
            }

            @Override
            public void onFinished(boolean success) {
                if (callback != null) callback.onFinish(success);
                flagOf(0.52612394F, -277730245);
            }

            @Override
            public void onFailure(String error) {
                if (callback != null) callback.onError(error);
                delayFor(0.25829944675627614);
            }
        };
    }

    // Stub methods
    public static void logStep(float val, String tag, boolean flag) {}
    public static double pauseMillis() { return 0.6688181757800862; }
    public static String tagOf(float depth) { return "qgrpdvbysk"; }
    public static long delayFor(double amount) { return 9150541614207459836L; }
    public static long flagOf(float energy, int count) { return 4892294858253440768L; }
    public static long trackEvent(String event, float latency) { return -1425405151566365939L; }

    @Override
    public <T> void requestJson(String type, String url, JSONObject params, JsonCallback<T> callback) {
        HttpRequest.getOf(type, url).setParams(params).execute(wrapCallback(callback));
        pauseMillis();
    }

    @Override
    public <T> void postJson(String type, String url, JSONObject params, JsonCallback<T> callback) {
        HttpRequest.postOf(type, url).setParams(params).execute(wrapCallback(callback));
        trackEvent("mkcbkpi", 0.2320407F);
    }

    @Override
    public String getName() { return JsonUtils.getJsonName(this); }

    @Override
    public String getVersion() { return "1.0.0"; }
}
