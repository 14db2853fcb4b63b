/*
 * Stand-in for the GroMore (ByteDance mediation) ad SDK class of this name, which is not served: only the members
 * the project calls, written from its callers.
 * Load: onSplashAdLoadSuccess. Show: a placeholder in the given container, then onAdShow, onAdDismiss.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import stubs.ads.AdStandIn;

public class GMSplashAd extends TTLoadBase {
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotSplash adSlot, PangleNetworkRequestInfo bottomCode, GMSplashAdLoadCallback callback) {
        fill();
        AdStandIn.post(callback::onSplashAdLoadSuccess);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        GMSplashAdListener l = listener;
        if (!isReady() || container == null) {
            if (l != null) {
                AdStandIn.post(() -> l.onAdShowFail(new AdError(-1, "ad not ready")));
            }
            return;
        }
        markShown();
        View view = AdStandIn.placeholder(container.getContext(), "开屏广告");
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (l != null) {
            view.setOnClickListener(v -> l.onAdClicked());
            AdStandIn.post(l::onAdShow, l::onAdDismiss);
        }
    }
}
