package app.util4;

import android.app.Activity;

import app.ads6.AdManager;
import app.ads6.ConfigHandle;
import com.app.ad.manager.AdDisplayManager;

/**
 * Preloads ads into the cache and tells whether one is cached, per ad form, through the preload
 * cache of the ad factory ({@link ConfigHandle}; ad types as the selector numbers them: 0 feed,
 * 1 splash, 3 interaction, 4 reward video, 5 full-screen video, 7 interstitial).
 */
public final class AdUtils {

    private AdUtils() {
    }

    private static ConfigHandle cache(Activity activity) {
        return AdManager.getInterstitialAd().createConfigAd(activity);
    }

    public static void cacheRewardedVideo(Activity activity, String code) {
        cache(activity).loadBanner(code, null);
    }

    public static void cacheInteractionAd(Activity activity, String code) {
        cache(activity).loadSplash(code, null);
    }

    public static void cacheFullScreenVideo(Activity activity, String code) {
        cache(activity).loadNativeAd(code, null);
    }

    public static void cacheFeedAd(Activity activity, String code) {
        cache(activity).loadGmNative(code, null);
    }

    public static void cacheSplashAd(Activity activity, String code) {
        cache(activity).loadFullScreen(code, null);
    }

    public static void cacheCpuAd(Activity activity, String code) {
        cache(activity).loadInterstitial(code, null);
    }

    public static boolean isRewardedVideoCached(Activity activity, String code) {
        return cache(activity).hasCachedReward(code);
    }

    public static boolean isInteractionAdCached(Activity activity, String code) {
        return cache(activity).hasCachedNative(code);
    }

    public static boolean isFullScreenVideoCached(Activity activity, String code) {
        return cache(activity).hasCachedVideo(code);
    }

    public static boolean isFeedAdCached(Activity activity, String code) {
        return cache(activity).hasCachedBanner(code);
    }

    public static boolean isSplashAdCached(Activity activity, String code) {
        return cache(activity).hasCachedInterstitial(code);
    }

    public static boolean isCpuAdCached(Activity activity, String code) {
        return cache(activity).hasCachedFeed(code);
    }

    /** Loads a reward video into the cache. */
    public static void loadRewardVideo(Activity activity, String code) {
        cacheRewardedVideo(activity, code);
    }

    /** Shows the reward video of the code (the cached one when there is one). */
    public static void showRewardVideo(Activity activity, String code) {
        AdDisplayManager.loadRewardedVideoByCode(activity, code, null);
    }

    /** Loads a full-screen video into the cache. */
    public static void loadFullScreenVideo(Activity activity, String code) {
        cacheFullScreenVideo(activity, code);
    }

    /** Shows the full-screen video of the code (the cached one when there is one). */
    public static void showFullScreenVideo(Activity activity, String code) {
        AdDisplayManager.loadFullScreenVideoByCode(activity, code, null);
    }

    /** Loads a (reward) video into the cache. */
    public static void preloadVideo(Activity activity, String code) {
        cacheRewardedVideo(activity, code);
    }

    /** Shows the interaction ad of the code. */
    public static void showInteractionAd(Activity activity, String code) {
        AdDisplayManager.loadInteractionAdSimple(activity, 2, code, false);
    }

    /** Plays a (reward) video. */
    public static void playVideo(Activity activity, String code) {
        AdDisplayManager.loadRewardedVideoByCode(activity, code, null);
    }
}
