/*
 * Contract for registering a VideoAdCallback for ad events, with a flag for ad reuse, and a
 * separate callback registration for close handling.
 */
package app.ads6;

import ads.CacheAdInfo;

public interface VideoAdLoader {

    /**
     * 设置回调
     */
    void setCallback(VideoAdCallback callback, boolean adReuse);

    void setCloseCallback(VideoAdCallback callback);

    interface VideoAdCallback {

        void onAdShow(String content);

        void onAdClose(CacheAdInfo ad);

        void onError(int errorCode, String message);

        void onClick();

        void onSkippedVideo();

    }

}
