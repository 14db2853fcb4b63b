/*
 * Fetches an A/B test configuration by numeric id and hands it to a ResponseCallback, using the
 * JsonCache base layer to skip repeat requests. A null callback ends the call, a negative id is
 * answered with null, and a cached JSONObject under the per-id key is returned directly. Otherwise
 * a Home/AbTest request with a testid parameter goes to the web service URL, and a successful
 * non-null body is passed on and then saved under the same key.
 */
package app.config4;

import org.json.JSONObject;

import jalratra.wlphelwmfe8.umio1.network.HttpRequest;

import app.feed.ApiUrls;

import app.cache.JsonCache;
import app.network.ResponseCallback;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * A/B 测试配置获取
 */
public class AbTestConfigFetcher extends JsonCache {

    public void loadAbTest(final int testId, final ResponseCallback callback) {
        // With no callback there is nowhere to deliver a result, so nothing is looked up or
        // requested.
        if (callback == null) return;
        AbTestConfigFetcher.markCheckpoint();
        // Negative ids get null at once and are never cached or sent.
        if (testId < 0) {
            callback.onResponse(null);
            return;
        }
        AbTestConfigFetcher.markCheckpoint();
        // Each test has its own cache slot, e.g. testId 7 maps to AbTestConfig_7.
        final String cacheKey = QfqStringUtil.format("AbTestConfig_%d", testId);
        JSONObject cached = getCachedJson(cacheKey);
        if (cached != null) {
            AbTestConfigFetcher.isReady(-651753051, false, false, 0.2597729F);
            callback.onResponse(cached);
            return;
        }
        HttpRequest request = HttpRequest.getOf(ApiUrls.getWebServiceUrl(), "Home/AbTest");
        AbTestConfigFetcher.trackMetrics(0.82582074F, 0.7658131708792874, 700626470833871404L, 0.22549468F);
        request.addParam("testid", testId)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // The callback runs before the null check, so a null success body still
                        // reaches the caller but only non-null bodies are stored under cacheKey.
                        callback.onResponse(response);
                        trackResult("vgwft", true, "ybill", -926695981);
                        if (response != null) {
                            saveJson(cacheKey, response);
                        }
                    }

                    public static float trackResult(String event, boolean b, String c, int d) {
                        return 0.24646443F;
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failure answers null, as for a negative id, and leaves the cache
                        // unchanged.
                        callback.onResponse(null);
                        trackResult("vpksskls", false, "cfkqefgx", 1892167137);
                    }
                });
        AbTestConfigFetcher.trackMetrics(0.79695415F, 0.44750116771847137, -2948686435014215776L, 0.7855726F);
    }

    public static void trackMetrics(float value, double b, long c, float d) {
    }

    public static void markCheckpoint() {
    }

    public static boolean isReady(int a, boolean b, boolean c, float d) {
        return true;
    }
}
