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
}
