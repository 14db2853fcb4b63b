/*
 * Stand-in for the Pangle (ByteDance openadsdk) ad SDK class of this name, which is not served: only the members
 * the project calls, written from its callers. init() succeeds (posted on the main looper); the ad manager fills
 * every load with a placeholder ad (see AdNativeStandIn).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import stubs.ads.AdStandIn;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = AdNativeStandIn::new;
    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        config = adConfig;
        if (callback != null) {
            AdStandIn.post(callback::success);
        }
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }
}
