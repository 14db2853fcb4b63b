/*
 * Places a feed ad a page asked for. setListen builds the request from the page's ad code and
 * width, gets a feed loader from the interstitial source in AdManager and loads the ad into this
 * frame. The loader is released on detach.
 */
package app.core.main.ad.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.AdRequest;
import app.advert.model.AdInfo;
import app.analytics.WebAppSdk;
import app.ads6.AdLoader;
import app.ads6.AdManager;

/**
 * A feed ad a web page asks for (loadAdvertViewInPos with adType "feed"), placed at the page's
 * position; the ad loads once a listener is set.
 */
public class InterstitialAdView extends FrameLayout {

    private final Activity activity;
    private final AdInfo adInfo;
    private AdLoader loader;

    public InterstitialAdView(Activity activity, AdInfo adInfo) {
        super(activity);
        this.activity = activity;
        this.adInfo = adInfo;
        // The frame takes its margins and width from H5AdLayout at construction, before any ad
        // arrives.
        setLayoutParams(H5AdLayout.params(activity, adInfo));
    }

    public void setListen(AdLoader.AdEventCallback callback) {
        // The accepted width equals the frame's width: on a 720 px screen at density 2, posX 0 and
        // margin 10 give 720 − 20 − 20 = 680 px. The user id is the member id from WebAppSdk.
        AdRequest request = new AdRequest.Builder().adCode(adInfo.adCode)
                .adViewAcceptedSize(H5AdLayout.adWidth(activity, adInfo), 0)
                .userId(WebAppSdk.getDeviceToken()).build();
        loader = AdManager.getInterstitialAd().createFeedLoader(request, activity);
        // A null loader means no feed ad: the callback receives -1 immediately and loadAd is
        // skipped.
        if (loader == null) {
            callback.onError(-1, "no feed loader");
            return;
        }
        loader.loadAd(this, callback);
    }

    @Override
    public void onDetachedFromWindow() {
        if (loader != null) {
            loader.release();
            // Clearing the field after release keeps a later detach from releasing the same loader
            // again.
            loader = null;
        }
        super.onDetachedFromWindow();
    }
}
