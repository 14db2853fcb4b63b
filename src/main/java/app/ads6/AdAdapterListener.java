package app.ads6;

import androidx.annotation.MainThread;

/**
 * Full-screen video adapter: loads the ad and shows it, reporting through {@link AdListener}.
 */
public interface AdAdapterListener {

    /**
     * Load the ad and show it.
     */
    void setAdListener(AdListener listener);

    /**
     * Show the ad, from the preload cache unless asked to load now.
     */
    void showAdWithListener(AdListener listener, boolean loadNow);

    interface AdListener {
        @MainThread
        void onAdShow(String ecpm);

        void onAdVideoBarClick();

        void onSkippedVideo();

        void onError(int code, String msg);

        default void onAdLoaded(String adId) {
        }

        default void onAdClose(String codeId) {
        }

        default void onVerify(String adType) {
        }
    }
}
