/*
 * Adapts the ad loader's video listener, forwarding the validity flag and error message unchanged
 * to a VideoResultHandler.
 */
package ads.callback;

import app.game.ui.dialog.VideoResultHandler;

import ad.AdLoader2;

/**
 * 视频广告交互回调
 * 把响应结果转交给处理者
 */
public final class VideoAdCallback implements AdLoader2.AdListener {
    public final VideoResultHandler listener;

    public VideoAdCallback(VideoResultHandler listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(boolean isValid, String errMsg) {
        // The handler must be non-null, because it is called without a check.
        listener.onVideoResult(isValid, errMsg);
    }
}
