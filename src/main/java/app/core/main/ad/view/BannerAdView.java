/*
 * Places a banner a page asked for. setListen builds the request from the page's ad code, width
 * and member id, gets a banner loader from the interstitial source in AdManager and shows the
 * banner in this frame. The loader is released when the view leaves the window.
 */
package app.core.main.ad.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.AdRequest;
import app.advert.model.AdInfo;
import app.analytics.WebAppSdk;
import app.ads6.AdManager;
import app.ads6.BannerLoader;

/**
 * A banner ad a web page asks for (loadAdvertViewInPos with adType "banner"), placed at the
 * page's position; the ad loads once a listener is set.
 */
public class BannerAdView extends FrameLayout {

    private final Activity activity;
    private final AdInfo adInfo;
    private BannerLoader loader;

    public BannerAdView(Activity activity, AdInfo adInfo) {
        super(activity);
        this.activity = activity;
        this.adInfo = adInfo;
        // The position and width come from H5AdLayout, so the view is sized before any ad loads.
        setLayoutParams(H5AdLayout.params(activity, adInfo));
    }

    public void setListen(BannerLoader.BannerLoaderCallback callback) {
        // The width passed equals the layout width: on a 1080 px screen at density 3, posX 10 and
        // margin 5 give 1080 − 45 − 15 = 1020 px. The height is passed as 0.
        AdRequest request = new AdRequest.Builder().adCode(adInfo.adCode)
                .adViewAcceptedSize(H5AdLayout.adWidth(activity, adInfo), 0)
                .userId(WebAppSdk.getDeviceToken()).build();
        loader = AdManager.getInterstitialAd().createBannerLoader(request, activity);
        // Without a loader, the callback gets error -1 at once and nothing is shown.
        if (loader == null) {
            callback.onError(-1, "no banner loader");
            return;
        }
        loader.showBanner(this, callback);
    }

    @Override
    public void onDetachedFromWindow() {
        // The null check covers a view detached before setListen ran or after no loader was given.
        if (loader != null) {
            loader.release();
            loader = null;
        }
        super.onDetachedFromWindow();
    }
}
