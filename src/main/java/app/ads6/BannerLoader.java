package app.ads6;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

/**
 * 广告展示加载器
 */
public interface BannerLoader {


    /**
     * 展示广告
     *
     * @param viewGroup      容器
     * @param bannerCallback 回调监听
     */
    void showBanner(ViewGroup viewGroup, BannerLoaderCallback bannerCallback);


    /**
     * 注销广告
     **/
    void release();


    /**
     * 广告回调监听器
     */
    interface BannerLoaderCallback {

        /**
         * 广告被点击
         **/
        @MainThread
        void onAdClicked();


        /**
         * 广告展示
         **/
        @MainThread
        void onAdShow();


        /**
         * 错误信息
         *
         * @param errorCode 错误码
         * @param msg       错误信息
         **/
        @MainThread
        void onError(int errorCode, String msg);


        /**
         * 广告关闭
         **/
        @MainThread
        void onClose();

    }

}
