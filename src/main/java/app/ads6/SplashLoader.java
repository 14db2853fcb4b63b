/*
 * Contract for showing a splash ad in a container and releasing it; all four SplashCallback
 * methods are marked for the main thread, and the callback is declared non-null.
 */
package app.ads6;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashLoader {

    /**
     * 展示广告
     */
    void showSplash(ViewGroup sv_splash_container, @NonNull SplashCallback callback);

    /**
     * 关闭广告
     */
    void release();

    /**
     * 广告回调监听
     */
    interface SplashCallback {

        /**
         * 点击
         */
        @MainThread
        void onAdClicked();

        /**
         * 展示
         */
        @MainThread
        void onAdShow();

        /**
         * 错误
         */
        @MainThread
        void onError(int errorCode, String msg);

        /**
         * 取消
         */
        @MainThread
        void onDismiss();

    }
}
