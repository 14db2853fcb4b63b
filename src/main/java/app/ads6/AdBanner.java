package app.ads6;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 横幅广告接口
 * 职责：定义横幅广告的加载、展示、销毁操作
 */
public interface AdBanner {

    /**
     * 加载广告资源并通过监听通知加载状态
     * @param adContainer 广告容器
     * @param adLoadListener 加载结果监听
    **/
    void loadBanner(ViewGroup adContainer, @NonNull BannerListener adLoadListener);

    /**
     * 展示广告内容
     * @param adContainer 广告容器
     * @param adLoadListener 展示结果监听
     * @param isHideWhenFailed 加载失败时是否隐藏容器
    **/
    void showBanner(ViewGroup adContainer, @NonNull BannerListener adLoadListener, boolean isHideWhenFailed);

    void destroy();

    /**
     * 广告事件监听器
     */
    interface BannerListener {

        /**
         * 加载错误回调
         * @param errorCode 错误码
         * @param msg 错误信息
         * @param platformId 平台ID
        **/
        @MainThread
        void onAdError(int errorCode, String msg, String platformId);

        /**
         * 加载超时回调
         **/
        void onTimeout();

        /**
         * 广告渲染成功回调
        **/
        @MainThread
        void onAdLoaded();

        /**
         * 广告信息回调
        **/
        @MainThread
        void onAdInfo(String label, String ecpm);

        /**
         * 广告被点击回调
        **/
        @MainThread
        void onAdClicked();

    }

}
