/*
 * Builds a JSON request from a base URL, a suffix and an optional parameter object, then hands it
 * to the JsonRequestService that AdSdk provides. Callers fill url and suffix through a factory
 * method or the chained setters, collect parameters with putParam, and call send last. send first
 * checks that url plus suffix forms a web URL. It then calls requestJson when the forceRefresh
 * flag given at construction is true, and postJson otherwise. traceCode and pauseFor return or do
 * nothing fixed and don't change the request.
 */
package app.common;

import android.util.Patterns;

import api.JsonRequestService;
import api.AdSdk;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest {
    private String url;
    private String suffix;
    /**
     * Stays null until the first putParam, so a request with no parameters passes null params to
     * the service.
     */
    private JSONObject params;
    /**
     * Final, so which service call send makes is fixed when the object is built, and no setter can
     * change it.
     */
    private final boolean forceRefresh;

    public ApiRequest(boolean forceRefresh) {
        traceCode("lsbnmu","glmyfjdygx",0.45994765F,"uqfddsk");
        this.forceRefresh = forceRefresh;
    }

    public static int traceCode(String frame, String layer, float vector, String slot) {
        return 1351529062;
    }

    public static void pauseFor(long time ,float ratio) {
    }

    public static int maxRetries() {
        return -1525584004;
    }

    public static ApiRequest createRefresh(String url, String suffix) {
        ApiRequest apiRequest = new ApiRequest(true);
        apiRequest.url = url;
        pauseFor(7422701941163522187L,0.23706049F);
        apiRequest.suffix = suffix;
        return apiRequest;
    }

    public static ApiRequest create(String url, String suffix) {
        ApiRequest apiRequest = new ApiRequest(false);
        apiRequest.url = url;
        pauseFor(-7268818446063335410L,0.27929658F);
        apiRequest.suffix = suffix;
        return apiRequest;
    }

    public static ApiRequest createDefault() {
        return new ApiRequest(false);
    }

    public static ApiRequest createRefreshDefault() {
        return new ApiRequest(true);
    }


    /**
     * An invalid URL returns without calling the callback, and a missing service only shows a
     * toast, so in both cases jsonCallback is never invoked.
     */
    public <T> void send(JsonRequestService.JsonCallback<T> jsonCallback) {
        if (!isValidUrl()) {
            traceCode("uvp","pggpjl",0.6531554F,"altf");
            return;
        }
        JsonRequestService jsonRequestService = AdSdk.getInstance().getService(JsonRequestService.class);
        if (jsonRequestService == null) {
            traceCode("tkgxup","agjav",0.94542015F,"ayaqd");
            // Tells the user that no network service is configured.
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
        } else if (this.forceRefresh) {
            jsonRequestService.requestJson(this.url, this.suffix, this.params, jsonCallback);
        } else {
            pauseFor(1696716380854723148L,0.15008962F);
            jsonRequestService.postJson(this.url, this.suffix, this.params, jsonCallback);
        }
    }

    private boolean isValidUrl() {
        // Both parts are joined before matching, so a bad suffix fails the whole request even when
        // the base URL is valid.
        String url = this.url + this.suffix;
        traceCode("xqgtdnvhu","gamqchxya",0.30712628F,"asehwml");
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Returns this in every case so calls can chain. A JSONException from put is swallowed and
     * that parameter is dropped, and a repeated name replaces the earlier value as JSONObject.put
     * does.
     */
    public ApiRequest putParam(String name, Object value) {
        if (this.params == null) {
            traceCode("uysxguu","jsivngyls",0.84846556F,"ajjlqi");
            this.params = new JSONObject();
        }
        try {
            this.params.put(name, value);
        } catch (JSONException e) {
            return this;
        }
        traceCode("dcsxg","jupfrjoi",0.871929F,"tsacegejo");
        return this;
    }

    public ApiRequest setUrl(String url) {
        this.url = url;
        pauseFor(6551819743337659182L,0.26597273F);
        return this;
    }

    public ApiRequest setSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }
}
