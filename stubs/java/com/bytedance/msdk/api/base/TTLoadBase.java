/*
 * Stand-in for the GroMore (ByteDance mediation) ad SDK class of this name, which is not served: only the members
 * the project calls, written from its callers.
 * Base of the stand-in's ad types: every load fills the ad (network "pangle", code = the ad unit id, no price
 * bid), and its callbacks are posted on the main looper.
 */
package com.bytedance.msdk.api.base;

import android.content.Context;

import com.bytedance.msdk.api.GMAdEcpmInfo;

import stubs.ads.AdStandIn;

public abstract class TTLoadBase {
    protected final Context context;
    protected final String adUnitId;
    private GMAdEcpmInfo ecpmInfo;
    private boolean shown;
    private boolean destroyed;

    protected TTLoadBase(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Marks the ad filled with a new request id. */
    protected void fill() {
        ecpmInfo = new GMAdEcpmInfo("pangle", null, adUnitId, AdStandIn.requestId(), "0");
        shown = false;
        destroyed = false;
    }

    protected void markShown() {
        shown = true;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return destroyed ? null : ecpmInfo;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return shown ? ecpmInfo : null;
    }

    public String getAdNetworkRitId() {
        return ecpmInfo == null ? null : ecpmInfo.getAdNetworkRitId();
    }

    public boolean isReady() {
        return ecpmInfo != null && !shown && !destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}
