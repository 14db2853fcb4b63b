package app.ads6;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 广告加载监听器
 */
public interface AdLoadListener {

    /**
     * 广告加载结果回调
     *
     * @param adLoadCallback 广告生命周期回调
     * @param isLoaded       是否已经加载成功
     **/
    void onResult(@NonNull AdLoadCallback adLoadCallback, boolean isLoaded);

    /**
     * 广告加载失败回调
     *
     * @param adLoadCallback 广告生命周期回调
     **/
    void onFailed(@NonNull AdLoadCallback adLoadCallback);


    /**
     * Load the ad and show it (the same as {@link #onFailed}).
     */
    default void setLoadCallback(@NonNull AdLoadCallback adLoadCallback) {
        onFailed(adLoadCallback);
    }

    /**
     * 子接口：广告生命周期监听
     */
    interface AdLoadCallback {


        /**
         * 广告内容加载成功
         *
         * @param code 平台ID/渠道码
         **/
        @MainThread
        void onAdLoaded(String code);


        /**
         * 广告出现错误
         *
         * @param errorCode 错误码
         * @param msg      错误信息
         **/
        void onAdError(int errorCode, String msg);


        /**
         * 广告展示回调
         *
         * @param type 广告类型
         **/
        void onAdShow(String type);


        /**
         * 广告视频条的点击回调
         **/
        void onAdVideoBarClick();


        /**
         * 激励广告处理
         *
         * @param isRewardValid 是否完整执行到奖励回调
         * @param rewardName    奖励名称
         * @param rewardAmount  奖励数量
         * @param extra         透传信息
         **/
        @MainThread
        void onRewardInfo(int isRewardValid, String rewardName, String rewardAmount, String extra);


        /**
         * 奖励校验回调
         **/
        void onRewardVerify();


        /**
         * 视频跳过回调
         **/
        void onSkippedVideo();


        /**
         * 下载完成回调
         **/
        void onDownloadFinished();


        /**
         * 安装完成回调
         **/
        void onInstalled();

    }

}
