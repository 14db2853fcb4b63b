/*
 * Stand-in for the TopOn (AnyThink) ad SDK class of this name, which is not served: only the members the project
 * calls, written from its callers.
 * loadAd(): onAdLoaded(false). show(): a placeholder in the container, then onAdShow, onAdDismiss.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

import java.util.HashMap;
import java.util.Map;

import stubs.ads.AdStandIn;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashExListener listener;
    private final int fetchTimeout;
    private final Map<String, Object> localExtra = new HashMap<>();
    private boolean loaded;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchTimeout,
                      String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
        this.fetchTimeout = fetchTimeout;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.putAll(extra);
    }

    public void loadAd() {
        loaded = true;
        AdStandIn.post(() -> listener.onAdLoaded(false));
    }

    public void show(Activity activity, ViewGroup container) {
        if (!loaded || container == null) {
            return;
        }
        loaded = false;
        ATAdInfo info = new ATAdInfo(placementId);
        View view = AdStandIn.placeholder(container.getContext(), "开屏广告");
        view.setOnClickListener(v -> listener.onAdClick(info));
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        AdStandIn.post(() -> listener.onAdShow(info), () -> listener.onAdDismiss(info, new ATSplashAdExtraInfo()));
    }
}
