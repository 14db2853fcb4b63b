/*
 * Stand-in for the TopOn (AnyThink) ad SDK class of this name, which is not served: only the members the project
 * calls, written from its callers.
 * load(): onInterstitialAdLoaded. show(): a placeholder over the activity, then onInterstitialAdShow,
 * onInterstitialAdClose.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;

import stubs.ads.AdStandIn;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        ready = true;
        AdStandIn.post(() -> {
            if (listener != null) listener.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        View view = AdStandIn.showOver(activity, "插屏广告");
        if (view != null) {
            view.setOnClickListener(v -> {
                if (listener != null) listener.onInterstitialAdClicked(info);
            });
        }
        AdStandIn.post(() -> {
            if (listener != null) listener.onInterstitialAdShow(info);
        }, () -> {
            AdStandIn.remove(view);
            if (listener != null) listener.onInterstitialAdClose(info);
        });
    }
}
