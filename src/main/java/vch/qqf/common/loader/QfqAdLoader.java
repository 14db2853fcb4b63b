/*
 * Contract through which the library asks the host to cache and show ads, each format reporting
 * back through its own callback interface. Two calling styles sit side by side: methods that take
 * an Activity, mobAdType and accountId directly, and methods that take an AdConfig with
 * IAdCallback listeners.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * 广告加载器：由宿主实现（见 QfqSdkInfo.setQfqAdLoader），库内按广告类型调用。
 * mobAdType: 0 激励视频, 1 插屏, 3 开屏, 4 信息流, 5 全屏视频, 6 内容(CPU)。
 */
public interface QfqAdLoader {

    /**
     * Takes the same mobAdType and accountId pair as isAdCached, so a caller can cache once and
     * later check that same slot before showing.
     */
    void cacheAd(Activity activity, int mobAdType, String accountId);

    void cacheMixVideo(Activity activity, String videoAdCodeId, String otherAdCodeId);

    boolean isAdCached(Activity activity, int mobAdType, String accountId);

    /**
     * The loadFeed overloads differ only in what the caller supplies: this one has no callback, so
     * show and error go unreported; the next adds a QfqFeedCallback, and the third also picks the
     * mobAdType.
     */
    void loadFeed(Activity activity, ViewGroup viewContainer, String accountId);

    void loadFeed(Activity activity, ViewGroup viewContainer, String accountId, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup viewContainer, int mobAdType, String accountId, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int mobAdType, ViewGroup adContainer, String accountId, QfqFeedCallback callback);

    /**
     * Same as the overload above plus outW and outH, an explicit size for the ad.
     */
    void loadNativeFeed(Activity activity, int mobAdType, ViewGroup adContainer, int outW, int outH, String accountId, QfqFeedCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup viewContainer, String accountId, QfqCpuAdCallback callback);

    void loadSplash(Activity activity, ViewGroup viewContainer, String accountId, QfqSplashGoCallback callback);

    void loadInteraction(Activity activity, int mobAdType, String accountId, QfqInteractionCallback callback);

    void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback);

    void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    /**
     * QfqVideoCallback2 adds onAdShow for callers that must act when the ad appears, not only when
     * it ends.
     */
    void loadVideo(Activity activity, int mobAdType, String accountId, QfqVideoCallback callback);

    void loadVideo(Activity activity, int mobAdType, String accountId, QfqVideoCallback2 callback);

    void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback);

    /**
     * The two Activity forms differ in what goes to the dialog: two free strings here, and a user
     * id with a number and unit below.
     */
    void loadVideoWithDialog(Activity activity, int mobAdType, String accountId, String content1, String content2, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int mobAdType, String accountId, String userId, int number, String unit, QfqVideoCallback callback);

    /** 视频结束：isFinish 为是否完整观看（可发奖励）。 */
    interface QfqVideoCallback {
        void onFinish(boolean isFinish);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        /**
         * isFinish means the same as in QfqVideoCallback.
         */
        void onFinish(boolean isFinish);
    }

    /** 插屏：关闭与失败都以 onFinish 结束。 */
    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    /** 原生信息流：在 onAdShow() 之后另收到广告对象本身，以及"不感兴趣"。 */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T ad);

        void onDislike();
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    /** 开屏：展示结束或超时走 onClose，失败走 onError。 */
    interface QfqSplashGoCallback {
        void onClose();

        void onError();

        void onClick();
    }
}
