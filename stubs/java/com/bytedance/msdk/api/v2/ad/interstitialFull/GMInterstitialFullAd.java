/*
 * Stand-in for the GroMore (ByteDance mediation) ad SDK class of this name, which is not served: only the members
 * the project calls, written from its callers.
 * Load: onInterstitialFullAdLoad, onInterstitialFullCached. Show: a placeholder over the activity, then
 * onInterstitialFullShow, onInterstitialFullClosed.
 */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import stubs.ads.AdStandIn;

public class GMInterstitialFullAd extends TTLoadBase {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        fill();
        AdStandIn.post(callback::onInterstitialFullAdLoad, callback::onInterstitialFullCached);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        GMInterstitialFullAdListener l = listener;
        if (!isReady()) {
            if (l != null) {
                AdStandIn.post(() -> l.onInterstitialFullShowFail(new AdError(-1, "ad not ready")));
            }
            return;
        }
        markShown();
        View view = AdStandIn.showOver(activity, "插屏广告");
        if (l == null) {
            AdStandIn.post(() -> AdStandIn.remove(view));
            return;
        }
        if (view != null) {
            view.setOnClickListener(v -> l.onInterstitialFullClick());
        }
        AdStandIn.post(l::onInterstitialFullShow, () -> {
            AdStandIn.remove(view);
            l.onInterstitialFullClosed();
        });
    }
}
