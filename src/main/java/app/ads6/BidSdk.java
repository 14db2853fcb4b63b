package app.ads6;

/**
 * Holder of the preload result callback that {@link ConfigListener#notifyConfig} hands to an ad
 * adapter: the adapter loads its ad into the preload cache and answers here.
 */
public final class BidSdk {

    private BidSdk() {
    }

    public interface BidResult {
        void onSuccess();

        void onError(int code, String message);
    }
}
