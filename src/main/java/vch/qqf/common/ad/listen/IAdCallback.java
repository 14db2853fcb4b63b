/*
 * Groups two callback shapes. The video one reports the outcome with the shown code id, plus show,
 * skip and bar-click events; the interaction one reports the outcome and the show.
 */
package vch.qqf.common.ad.listen;

/**
 * 按 AdConfig 加载的广告回调。
 */
public interface IAdCallback {

    /** 视频广告：onResponse 给出结果与实际展示的代码位（失败时为 null）。 */
    interface IVideoCallback {
        void onResponse(boolean success, String adCodeId);

        void onVideoShow(String adCodeId);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {
        void onResponse(boolean success);

        void onAdShow();
    }
}
