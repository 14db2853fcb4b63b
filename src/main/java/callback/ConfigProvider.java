package callback;

/**
 * Waits for the one-off reward conversion of {@link app.ads5.AdSdkManager#reportReward}: says which
 * users and platforms count, and hears when the conversion was reported.
 */
public interface ConfigProvider {

    boolean verify(String userId);

    boolean accepts(String platforms);

    void onSuccess();
}
