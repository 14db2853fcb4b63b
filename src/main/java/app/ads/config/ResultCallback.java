package app.ads.config;

/**
 * Result of the SDK start and account login (SdkLoginManager.addCallback / notifyInitResult):
 * first the message, then whether it succeeded.
 */
public interface ResultCallback {

    default void onResult(String message) {
        CallbackHelpers.deliverResult(this, message);
    }

    void onStatus(boolean success);
}
