/*
 * Stand-in for the GroMore (ByteDance mediation) ad SDK class of this name, which is not served: only the members
 * the project calls, written from its callers.
 * Load: onAdLoaded; the banner view is a placeholder, and onAdShow fires when it is attached to a window.
 */
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import stubs.ads.AdStandIn;

public class GMBannerAd extends TTLoadBase {
    private GMBannerAdListener listener;
    private View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        fill();
        bannerView = AdStandIn.placeholder(context, "横幅广告");
        bannerView.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
        AdStandIn.onAttached(bannerView, () -> {
            markShown();
            if (listener != null) listener.onAdShow();
        });
        AdStandIn.post(callback::onAdLoaded);
    }

    public View getBannerView() {
        return bannerView;
    }

    @Override
    public void destroy() {
        super.destroy();
        AdStandIn.remove(bannerView);
    }
}
