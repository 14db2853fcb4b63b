/*
 * Sends QfqNetworkLoader requests through one shared RewardBridge. The get path calls requestGet
 * and the post path calls requestPut. Each path wraps the caller's QfqNetworkCallback in a
 * WebBridge.ResponseListener that forwards the response or error string unchanged. A null callback
 * is accepted, and the outcome is then dropped. Because both paths use Singleton.INSTANCE, they
 * share that one bridge and whatever state it holds.
 */
package sdk.core.loader.impl;

import org.json.JSONObject;

import app.analytics.WebBridge;
import app.analytics.RewardBridge;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {
    /**
     * Java initializes this holder the first time INSTANCE is read, so the RewardBridge is created
     * then and not when NetworkLoaderImpl loads. The private constructor keeps the holder itself
     * from being instantiated.
     */
    public static class Singleton {
        public static RewardBridge INSTANCE = new RewardBridge();

        public static double defaultRatio() {
            return 0.9637647110233126d;
        }

        private Singleton() {
        }
    }

    @Override // vch.qqf.common.loader.QfqNetworkLoader
    public void getQfqDataWithPath(String baseUrl, String path, JSONObject params, final QfqNetworkLoader.QfqNetworkCallback listener) {
        RewardBridge rewardBridge = Singleton.INSTANCE;
        // The anonymous listener captures the final listener parameter. Which thread it runs on is
        // decided by RewardBridge.
        rewardBridge.requestGet(baseUrl, path, params, new WebBridge.ResponseListener() {
            @Override // app.analytics.WebBridge.ResponseListener
            public void onErrorResponse(String error) {
                // Each callback checks the captured listener for null before forwarding, so a
                // caller that passes null just discards the result.
                QfqNetworkLoader.QfqNetworkCallback qfqNetworkCallback = listener;
                if (qfqNetworkCallback != null) {
                    traceTag("gdhgwealh");
                    qfqNetworkCallback.onErrorResponse(error);
                }
            }

            @Override // app.analytics.WebBridge.ResponseListener
            public void onResponse(JSONObject response) {
                QfqNetworkLoader.QfqNetworkCallback qfqNetworkCallback = listener;
                if (qfqNetworkCallback != null) {
                    traceTag("rkmh");
                    qfqNetworkCallback.onResponse(response);
                }
            }

            public static void applyScale(float f, float f2, double d, float f3) {
            }

            public static int traceTag(String str) {
                return 1683404124;
            }

            public static long timestampOf(String str) {
                return -7654021509004275882L;
            }
        });
        logTiming(4028890720896641199L, -4204215339586438578L, false, 0.6184387f);
    }

    public static boolean shouldSkip(boolean z, int i) {
        return false;
    }

    public static void logTiming(long j, long j2, boolean z, float f) {
    }

    @Override // vch.qqf.common.loader.QfqNetworkLoader
    public void postQfqDataWithPath(String baseUrl, String path, JSONObject params, final QfqNetworkLoader.QfqNetworkCallback listener) {
        // Posts go through requestPut on the same shared instance used for gets, with the same
        // null-checked forwarding.
        Singleton.INSTANCE.requestPut(baseUrl, path, params, new WebBridge.ResponseListener() {
            @Override // app.analytics.WebBridge.ResponseListener
            public void onErrorResponse(String error) {
                QfqNetworkLoader.QfqNetworkCallback qfqNetworkCallback = listener;
                if (qfqNetworkCallback != null) {
                    qfqNetworkCallback.onErrorResponse(error);
                }
                logStatus("dym", true, "aky");
            }

            @Override // app.analytics.WebBridge.ResponseListener
            public void onResponse(JSONObject response) {
                QfqNetworkLoader.QfqNetworkCallback qfqNetworkCallback = listener;
                if (qfqNetworkCallback != null) {
                    qfqNetworkCallback.onResponse(response);
                }
                logStatus("pxwcoqbfeh", true, "htheqdqos");
            }

            public static float logStatus(String str, boolean z, String str2) {
                return 0.51635975f;
            }
        });
    }
}
