/*
 * Contract for showing an interstitial ad in a container view and releasing it, with main-thread
 * callbacks for click, show, dismiss and a general event.
 */
package app.ads6;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface InterstitialLoader {

    /**
     * 展示广告
     */
    void showInterstitial(ViewGroup adContainerView, @NonNull InterstitialCallback callback);

    /**
     * 关闭广告
     */
    void release();

    /**
     * 广告回调监听
     */
    interface InterstitialCallback {

        /**
         * 点击动作
         */
        @MainThread
        void onAdClicked();

        /**
         * 展示信息
         */
        @MainThread
        void onAdShow();

        /**
         * 事件信息
         */
        @MainThread
        void onEvent(int errorCode, String msg, String body, String extra);

        /**
         * 取消
         */
        @MainThread
        void onDismiss();

    }

}
