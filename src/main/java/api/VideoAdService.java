package api;

import android.app.Activity;

/**
 * 视频广告服务接口
 *
 * 提供视频相关广告功能，包括激励视频、全屏视频等。
 *
 * @see SplashAdService 开屏广告服务
 */
public interface VideoAdService extends Module {

    /**
     * Each video kind has separate load and show calls, both keyed by the activity and ad id.
     */
    void loadRewardVideo(Activity activity, String adId);

    void showRewardVideo(Activity activity, String adId);

    void loadFullScreenVideo(Activity activity, String adId);

    void showFullScreenVideo(Activity activity, String adId);

    void preloadVideo(Activity activity, String adId);

    void playVideo(Activity activity, String adId);

    /**
     * 获取广告服务名称
     */
    @Override
    String getName();

    /**
     * Takes a name and package instead of an ad id.
     */
    void cacheMixVideo(Activity activity, String name, String pkg);

    /** Shows the interaction ad of the ad id. */
    void showInteractionAd(Activity activity, String adId);

    // ---- the names callers use ----
    default void showFullscreenAd(Activity activity, String adId) {
        showFullScreenVideo(activity, adId);
    }

    // ---- the names the check-in module calls ----

    default void showFullscreenVideo(Activity activity, String adId) {
        showFullScreenVideo(activity, adId);
    }

    default void showFullscreen(Activity activity, String adId) {
        showFullScreenVideo(activity, adId);
    }

    default void showRewardAd(Activity activity, String adId) {
        showRewardVideo(activity, adId);
    }

    /** Loads the full-screen video that a later request of the same code shows. */
    default void preloadAd(Activity activity, String adId) {
        loadFullScreenVideo(activity, adId);
    }

    /** Feed ads (the feed codes): requested through the splash service's feed call. */
    default void showFeed(Activity activity, String adId) {
        AdSdk.getSplashAdService().loadFeed(new app.dialog.PopupBuilder(activity).setHeaderTitle(adId), new ad.AdLoader2.FeedListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    default void showNativeFeed(Activity activity, String adId) {
        showFeed(activity, adId);
    }

    default void showFeedAd(Activity activity, String adId) {
        showFeed(activity, adId);
    }

    default void showVideoAd(Activity activity, String adId) {
        showFeed(activity, adId);
    }
}
