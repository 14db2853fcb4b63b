package adloader;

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
}
