package ads;

import ad.AdLoader2;

/**
 * Listeners of the feed views for callers that handle only some events: the others do nothing.
 */
public final class AdListener {

    private AdListener() {
    }

    /** For FeedAdView. */
    public interface AdFeedListener extends AdLoader2.AdCallback {
        @Override
        default void onAdClicked() {
        }

        @Override
        default void onError(int code, String message) {
        }
    }

    /** For NativeFeedView. */
    public interface AdNativeListener extends AdLoader2.NativeAdListener {
        @Override
        default void onAdShow(int interactionType, String actionText) {
        }

        @Override
        default void onDislike() {
        }
    }
}
