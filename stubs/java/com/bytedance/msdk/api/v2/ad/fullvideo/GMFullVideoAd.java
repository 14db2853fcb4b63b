/*
 * Stand-in for the GroMore (ByteDance mediation) ad SDK class of this name, which is not served: only the members
 * the project calls, written from its callers.
 * Load: onFullVideoAdLoad, onFullVideoCached. Show: a placeholder over the activity, then onFullVideoAdShow,
 * onVideoComplete, onFullVideoAdClosed (a full-screen video has no reward).
 */
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import stubs.ads.AdStandIn;

public class GMFullVideoAd extends TTLoadBase {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo adSlot, GMFullVideoAdLoadCallback callback) {
        fill();
        AdStandIn.post(callback::onFullVideoAdLoad, callback::onFullVideoCached);
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity) {
        GMFullVideoAdListener l = listener;
        if (!isReady()) {
            if (l != null) {
                AdStandIn.post(() -> l.onFullVideoAdShowFail(new AdError(-1, "ad not ready")));
            }
            return;
        }
        markShown();
        View view = AdStandIn.showOver(activity, "Full-screen video");
        if (l == null) {
            AdStandIn.post(() -> AdStandIn.remove(view));
            return;
        }
        if (view != null) {
            view.setOnClickListener(v -> l.onFullVideoAdClick());
        }
        AdStandIn.post(l::onFullVideoAdShow, l::onVideoComplete, () -> {
            AdStandIn.remove(view);
            l.onFullVideoAdClosed();
        });
    }
}
