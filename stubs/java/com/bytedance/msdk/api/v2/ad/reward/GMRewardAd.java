/*
 * Stand-in for the GroMore (ByteDance mediation) ad SDK class of this name, which is not served: only the members
 * the project calls, written from its callers.
 * Load: onRewardVideoAdLoad, onRewardVideoCached. Show: a placeholder over the activity, then onRewardedAdShow,
 * onVideoComplete, onRewardVerify, onRewardedAdClosed.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import stubs.ads.AdStandIn;

public class GMRewardAd extends TTLoadBase {
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        fill();
        AdStandIn.post(callback::onRewardVideoAdLoad, callback::onRewardVideoCached);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        GMRewardedAdListener l = listener;
        if (!isReady()) {
            if (l != null) {
                AdStandIn.post(() -> l.onRewardedAdShowFail(new AdError(-1, "ad not ready")));
            }
            return;
        }
        markShown();
        View view = AdStandIn.showOver(activity, "激励视频");
        if (l == null) {
            AdStandIn.post(() -> AdStandIn.remove(view));
            return;
        }
        if (view != null) {
            view.setOnClickListener(v -> l.onRewardClick());
        }
        AdStandIn.post(l::onRewardedAdShow, l::onVideoComplete, () -> l.onRewardVerify(new RewardItem() {
        }), () -> {
            AdStandIn.remove(view);
            l.onRewardedAdClosed();
        });
    }
}
