package app.ads.config;

/**
 * The default handling of a login result message for callbacks that only act on the status.
 */
public final class CallbackHelpers {

    private CallbackHelpers() {
    }

    /**
     * A callback that does not use the message leaves it unhandled; the status follows in
     * {@link ResultCallback#onStatus(boolean)}.
     */
    public static void deliverResult(ResultCallback callback, String message) {
    }
}
