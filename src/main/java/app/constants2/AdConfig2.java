package app.constants2;

/**
 * Result of RewardAdLauncher.loadExtraReward: true once the ad was watched and its reward claimed.
 */
public interface AdConfig2 {

    void onResult(boolean success);
}
