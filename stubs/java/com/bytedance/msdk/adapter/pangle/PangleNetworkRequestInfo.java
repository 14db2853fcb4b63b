/*
 * Stand-in for the GroMore (ByteDance mediation) ad SDK class of this name, which is not served: only the members
 * the project calls, written from its callers.
 */
package com.bytedance.msdk.adapter.pangle;

/** The Pangle bottom code a splash load falls back to. */
public class PangleNetworkRequestInfo {
    private final String appId;
    private final String adUnitId;

    public PangleNetworkRequestInfo(String appId, String adUnitId) {
        this.appId = appId;
        this.adUnitId = adUnitId;
    }

}
