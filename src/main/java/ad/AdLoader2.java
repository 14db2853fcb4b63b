package ad;

/**
 * The listeners of the ad service {@link api.SplashAdService}, one per kind of ad it shows.
 * Some are known under a second name; those extend the one they stand for.
 */
public final class AdLoader2 {

    private AdLoader2() {
    }

    /** Video ads: the result (shown to the end, with the ad code) and the video events. */
    public interface AdListener {
        void onResponse(boolean success, String adCode);

        default void onVideoShow(String adCode) {
        }

        default void onVideoSkip() {
        }

        default void onAdVideoBarClick() {
        }
    }

    /** Interaction and full interstitial ads. */
    public interface FullScreenListener {
        void onResponse(boolean success);

        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }
    }

    public interface EventBusManager extends FullScreenListener {
    }

    public interface AdInteractionListener extends FullScreenListener {
    }

    /** Feed ads. */
    public interface FeedListener {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);
    }

    public interface AdCallback extends FeedListener {
    }

    /** Banner ads. */
    public interface FactoryDataService {
        void onAdShow();

        void onAdClicked();

        void onClose();

        void onError(int code, String message);
    }

    public interface Listener extends FactoryDataService {
    }

    /** Self-rendered native feed: the interaction type and button text, then the ad itself. */
    public interface NativeAdListener {
        void onAdShow(int interactionType, String actionText);

        <T> void onAdShow(T ad);

        void onDislike();

        void onError(int code, String message);
    }

    /** Splash start: the states the splash goes through. */
    public interface InitCallback {
        void onResult(String type, String state, String msg);

        void onStateChanged(int state);
    }

    /** Reward pop-up window: its result text. */
    public interface ResultCallback {
        void onResult(String result);
    }
}
