/*
 * A banner view that creates a loader from AdManager on each attach, using the request built from
 * the page's payload, shows the banner inside itself, and releases the loader on detach.
 */
package com.evrizo.lucky_group.view;

import android.app.Activity;

import app.ads6.AdManager;
import app.ads6.BannerLoader;
import bridgedata.AdvertPayload;

/**
 * A banner ad the red-packet page asks for; it loads when it is attached.
 */
public class BannerAdvertView extends AdvertFrame {

    private BannerLoader loader;

    public BannerAdvertView(Activity activity, AdvertPayload payload) {
        super(activity, payload);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new loader is made on every attach, so re-attaching after a detach loads a fresh
        // banner.
        loader = AdManager.getInterstitialAd().createBannerLoader(request(), activity);
        // When no loader is returned, the view stays empty.
        if (loader != null) {
            loader.showBanner(this, new BannerLoader.BannerLoaderCallback() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onError(int errorCode, String msg) {
                }

                @Override
                public void onClose() {
                }
            });
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Released and nulled so a later detach does nothing and the next attach starts over.
        if (loader != null) {
            loader.release();
            loader = null;
        }
        super.onDetachedFromWindow();
    }
}
