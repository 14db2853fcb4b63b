/*
 * Declares the preload cache, keyed by ad code: the load calls start a load and report through
 * LoadCallback, the hasCached checks say per code whether an ad of that form is ready, and getEcpm
 * reads a price result by ad type and code.
 */
package app.ads6;

import ads.EcpmResult;

/**
 * The preload cache: loads ads of each form ahead of time and tells whether one is cached.
 */
public interface ConfigHandle {

    /**
     * Each load call returns a ConfigHandle, so several loads can be chained in one expression.
     */
    ConfigHandle preloadFallback(String code, LoadCallback callback);

    boolean hasCachedSplash(String code);

    boolean hasCachedBanner(String code);

    boolean hasCachedInterstitial(String code);

    boolean hasCachedVideo(String code);

    boolean hasCachedReward(String code);

    boolean hasCachedNative(String code);

    boolean hasCachedFeed(String code);

    ConfigHandle loadBanner(String code, LoadCallback listener);

    ConfigHandle loadSplash(String code, LoadCallback listener);

    ConfigHandle loadFullScreen(String code, LoadCallback listener);

    ConfigHandle loadInterstitial(String code, LoadCallback listener);

    ConfigHandle loadNativeAd(String code, LoadCallback listener);

    ConfigHandle loadGmNative(String code, LoadCallback listener);

    EcpmResult getEcpm(int adType, String code);

    /**
     * onSuccess carries no ad object, only the signal; onError carries a numeric code with a
     * message.
     */
    interface LoadCallback {
        void onSuccess();

        void onError(int code, String message);
    }
}
