/*
 * Contract for attaching an event listener and a close listener to an ad; error, click and show
 * callbacks are marked for the main thread.
 */
package app.ads6;

import androidx.annotation.MainThread;

public interface AdListenerRegistry {

    /**
     * 设置广告事件监听器
     */
    void setListener(AdEventListener adEventListener);

    void setCloseListener(AdCloseListener callback);

    interface AdEventListener {

        @MainThread
        void onError(int errorCode, String msg);

        @MainThread
        void onAdClicked();

        @MainThread
        <T> void onAdShow(T data);
    }


    interface AdCloseListener {

        void onClose();
    }
}
