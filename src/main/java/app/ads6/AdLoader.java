package app.ads6;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Feed / native express ad loader: shows the ad in the given container.
 */
public interface AdLoader {

    /**
     * Load the ad and show it in the container.
     */
    void loadAd(ViewGroup container, @NonNull AdEventCallback callback);

    /**
     * Show the ad in the container, from the preload cache when asked.
     */
    void showFeedAd(ViewGroup container, @NonNull AdEventCallback callback, boolean fromCache);

    void release();

    default void show(ViewGroup container, @NonNull AdEventCallback callback) {
        loadAd(container, callback);
    }

    default void show(ViewGroup container, @NonNull AdEventCallback callback, boolean fromCache) {
        showFeedAd(container, callback, fromCache);
    }

    default void destroy() {
        release();
    }

    interface AdEventCallback {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String msg);
    }
}
