/*
 * A feed ad view that, on every attach, asks AdManager for a loader built from the page's payload
 * and loads the ad into itself. The loader is released when the view is detached.
 */
package com.evrizo.lucky_group.view;

import android.app.Activity;

import app.ads6.AdLoader;
import app.ads6.AdManager;
import bridgedata.AdvertPayload;

/**
 * A feed ad the red-packet page asks for; it loads when it is attached.
 */
public class FeedAdvertView extends AdvertFrame {

    private AdLoader loader;

    public FeedAdvertView(Activity activity, AdvertPayload payload) {
        super(activity, payload);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Created anew on each attach. When null is returned, no ad loads and the view stays
        // empty.
        loader = AdManager.getInterstitialAd().createFeedLoader(request(), activity);
        if (loader != null) {
            loader.loadAd(this, new AdLoader.AdEventCallback() {
                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onError(int code, String msg) {
                }
            });
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Nulling after release keeps a second detach from releasing the same loader twice.
        if (loader != null) {
            loader.release();
            loader = null;
        }
        super.onDetachedFromWindow();
    }
}
