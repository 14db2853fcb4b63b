package adloader;

import ad.AdLoader2;
import app.ads.VideoResponseListener;

/**
 * Video event hooks of the reward launcher; like {@link app.ads.ValueUtils#attachListener}, the
 * listener is neither stored nor called.
 */
public final class AdManager {

    private AdManager() {
    }

    public static void notifyVideoBarClick(VideoResponseListener listener) {
    }

    public static void notifyVideoSkip(VideoResponseListener listener) {
    }

    public static void notifyVideoBarClick(AdLoader2.AdListener listener) {
    }

    public static void notifyVideoSkip(AdLoader2.AdListener listener) {
    }

    public static void notifyVideoShow(AdLoader2.AdListener listener, String adCode) {
    }
}
