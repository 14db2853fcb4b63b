package app.constants2;

/**
 * End of a reward claim in RewardAdLauncher: success tells whether the server granted it.
 */
public interface AssetReader {

    void onFinish(boolean success);
}
