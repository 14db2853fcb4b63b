/*
 * Factory for every ad form of the ad layer, obtained from AdManager.getInterstitialAd().
 * Implementations supply the sixteen abstract methods. Each default method is an alias that
 * forwards to one of them; only loadSplashAdWithChannel changes the request first. Many alias
 * names differ from the form they reach, so the return type, not the name, tells what a call
 * yields. An implementation that overrides a default changes only that one alias.
 */
package app.ads6;

import android.app.Activity;

import ads.AdRequest;

/**
 * The ad factory facade handed out by {@link AdManager#getInterstitialAd()}: one method per ad form.
 * Callers name the forms in their own words; the default methods below join each caller's name to
 * the form it asks for (the type it expects back tells which).
 */
public interface AdSource {

    /** Full-screen video adapter. */
    AdAdapterListener createBannerAd(AdRequest request, Activity activity);

    /** Splash. */
    AdBanner createFeedAd(AdRequest request, Activity activity);

    /** Reward video. */
    AdLoadListener createRewardAd(AdRequest request, Activity activity);

    /** Self-rendered native feed. */
    AdListenerRegistry createDrawAd(AdRequest request, Activity activity);

    /** Mixed video: reward video, full-screen video when it fails. */
    VideoAdLoader createInterstitialAd(Activity activity, String posId, String scene);

    /** Feed / native express ad. */
    AdLoader createExpressAd(AdRequest request, Activity activity);

    /** Pop-up interaction ad. */
    SplashLoader createNativeAd(AdRequest request, Activity activity);

    /** Full-screen video adapter for the given position. */
    AdAdapterListener createSplashAd(AdRequest request, String simpleLocalName, Activity activity);

    /** Feed / native express ad from the united unit of the position. */
    AdLoader createInstreamAd(AdRequest request, Activity activity);

    /** Interstitial (interstitial-full). */
    InterstitialLoader createAppOpenAd(AdRequest request, Activity activity);

    /** Banner. */
    BannerLoader createPopupAd(AdRequest request, Activity activity);

    /** Preload cache. */
    ConfigHandle createConfigAd(Activity activity);

    /** Reward video for the given position on another channel. */
    AdLoadListener loadAdWithChannel(AdRequest request, String channel, String posId, Activity activity);

    /** Banner from the united unit of the position. */
    BannerLoader createFloatAd(AdRequest request, Activity activity);

    /** Pop-up interaction ad from the united unit of the position. */
    SplashLoader createContentAd(AdRequest request, Activity activity);

    /**
     * The only abstract method that returns nothing. No default below calls it, nor createConfigAd
     * or createFloatAd.
     */
    void showRewardVideo(Activity activity, String posId, VideoListener videoListener);

    // ---- the names callers use ----

    default AdBanner loadSplashAd(AdRequest request, Activity activity) {
        // Splash: this and adBanner forward the request exactly as given.
        return createFeedAd(request, activity);
    }

    default AdBanner adBanner(AdRequest request, Activity activity) {
        return createFeedAd(request, activity);
    }

    /**
     * Marks the caller's own request object with param 1 and the error channel before the splash
     * is created, so a request reused later still carries both.
     */
    default AdBanner loadSplashAdWithChannel(AdRequest request, String channel, Activity activity) {
        request.setParam(1);
        request.setErrChannel(channel);
        return createFeedAd(request, activity);
    }

    /**
     * Reward video: rewardLoaderDefault, loadAd, createLoadListener, loadAdForActivity and
     * createFallbackVideoLoader all reach createRewardAd with the request untouched.
     */
    default AdLoadListener rewardLoaderDefault(AdRequest request, Activity activity) {
        return createRewardAd(request, activity);
    }

    /**
     * The four-argument reward aliases (rewardLoader, createLoadListenerWithParams,
     * loadFollowUpAd, createVideoLoader) pass channel and position straight to loadAdWithChannel.
     */
    default AdLoadListener rewardLoader(AdRequest request, String channel, String posId, Activity activity) {
        return loadAdWithChannel(request, channel, posId, activity);
    }

    /**
     * Despite its general name, loadAd yields a reward-video loader, not a feed or splash one.
     */
    default AdLoadListener loadAd(AdRequest request, Activity activity) {
        return createRewardAd(request, activity);
    }

    default AdLoadListener createLoadListener(AdRequest request, Activity activity) {
        return createRewardAd(request, activity);
    }

    default AdLoadListener createLoadListenerWithParams(AdRequest request, String channel, String posId, Activity activity) {
        return loadAdWithChannel(request, channel, posId, activity);
    }

    default AdLoadListener loadAdForActivity(AdRequest request, Activity activity) {
        return createRewardAd(request, activity);
    }

    default AdLoadListener loadFollowUpAd(AdRequest request, String channel, String posId, Activity activity) {
        return loadAdWithChannel(request, channel, posId, activity);
    }

    default AdLoadListener createFallbackVideoLoader(AdRequest request, Activity activity) {
        return createRewardAd(request, activity);
    }

    default AdLoadListener createVideoLoader(AdRequest request, String channel, String posId, Activity activity) {
        return loadAdWithChannel(request, channel, posId, activity);
    }

    /**
     * Full-screen video adapter without a position: rewardAdapterDefault, createAdapter,
     * loadAdapter and createFallbackAdapter reach createBannerAd.
     */
    default AdAdapterListener rewardAdapterDefault(AdRequest request, Activity activity) {
        return createBannerAd(request, activity);
    }

    /**
     * Reads the request's ad code as the position name, so the request must not be null here;
     * createFullScreenAdapter does the same. For example, a request built with adCode "x" becomes
     * createSplashAd(request, "x", activity).
     */
    default AdAdapterListener rewardAdapter(AdRequest request, Activity activity) {
        return createSplashAd(request, request.getAdCode(), activity);
    }

    default AdAdapterListener createAdapter(AdRequest request, Activity activity) {
        return createBannerAd(request, activity);
    }

    default AdAdapterListener loadAdapter(AdRequest request, Activity activity) {
        return createBannerAd(request, activity);
    }

    default AdAdapterListener createFallbackAdapter(AdRequest request, Activity activity) {
        return createBannerAd(request, activity);
    }

    default AdAdapterListener createFullScreenAdapter(AdRequest request, Activity activity) {
        return createSplashAd(request, request.getAdCode(), activity);
    }

    /**
     * Self-rendered native feed, through createDrawAd.
     */
    default AdListenerRegistry nativeAdListener(AdRequest request, Activity activity) {
        return createDrawAd(request, activity);
    }

    /**
     * Both mixed-video aliases pass the activity, position and scene to createInterstitialAd; no
     * AdRequest is involved.
     */
    default VideoAdLoader createVideoAdLoader(Activity activity, String posId, String scene) {
        return createInterstitialAd(activity, posId, scene);
    }

    default VideoAdLoader getMixAdLoader(Activity activity, String posId, String scene) {
        return createInterstitialAd(activity, posId, scene);
    }

    /**
     * Feed: feedLoaderDefault and createFallbackFeedLoader reach the plain createExpressAd.
     * feedLoader and createFeedLoader reach createInstreamAd, the united unit of the position.
     */
    default AdLoader feedLoaderDefault(AdRequest request, Activity activity) {
        return createExpressAd(request, activity);
    }

    default AdLoader feedLoader(AdRequest request, Activity activity) {
        return createInstreamAd(request, activity);
    }

    default AdLoader createFallbackFeedLoader(AdRequest request, Activity activity) {
        return createExpressAd(request, activity);
    }

    default AdLoader createFeedLoader(AdRequest request, Activity activity) {
        return createInstreamAd(request, activity);
    }

    /**
     * Pop-up interaction ad: splashLoaderDefault, load and createSplash reach createNativeAd.
     * splashLoader and createSplashRetry reach createContentAd, the united unit.
     */
    default SplashLoader splashLoaderDefault(AdRequest request, Activity activity) {
        return createNativeAd(request, activity);
    }

    default SplashLoader splashLoader(AdRequest request, Activity activity) {
        return createContentAd(request, activity);
    }

    /**
     * Despite its general name, load yields a pop-up interaction ad.
     */
    default SplashLoader load(AdRequest request, Activity activity) {
        return createNativeAd(request, activity);
    }

    default SplashLoader createSplash(AdRequest request, Activity activity) {
        return createNativeAd(request, activity);
    }

    default SplashLoader createSplashRetry(AdRequest request, Activity activity) {
        return createContentAd(request, activity);
    }

    /**
     * Interstitial: both aliases reach createAppOpenAd.
     */
    default InterstitialLoader interstitialLoader(AdRequest request, Activity activity) {
        return createAppOpenAd(request, activity);
    }

    default InterstitialLoader createInterstitialLoader(AdRequest request, Activity activity) {
        return createAppOpenAd(request, activity);
    }

    /**
     * Banner: bannerLoader, createBannerLoader and create all reach createPopupAd, never the
     * united-unit createFloatAd.
     */
    default BannerLoader bannerLoader(AdRequest request, Activity activity) {
        return createPopupAd(request, activity);
    }

    default BannerLoader createBannerLoader(AdRequest request, Activity activity) {
        return createPopupAd(request, activity);
    }

    default BannerLoader create(AdRequest request, Activity activity) {
        return createPopupAd(request, activity);
    }
}
