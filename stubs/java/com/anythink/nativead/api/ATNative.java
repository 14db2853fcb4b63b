/*
 * Stand-in for the TopOn (AnyThink) ad SDK class of this name, which is not served: only the members the project
 * calls, written from its callers.
 * makeAdRequest() fills one native ad and posts onNativeAdLoaded; getNativeAd() hands it out once.
 */
package com.anythink.nativead.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import stubs.ads.AdStandIn;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private final Map<String, Object> localExtra = new HashMap<>();
    private NativeAd filled;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.putAll(extra);
    }

    public void makeAdRequest() {
        filled = new NativeAd(context, placementId);
        AdStandIn.post(listener::onNativeAdLoaded);
    }

    public NativeAd getNativeAd() {
        NativeAd ad = filled;
        filled = null;
        return ad;
    }
}
