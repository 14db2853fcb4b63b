package provider;

import android.app.Activity;

import app.util4.AdUtils;

/**
 * Tells the ad layer about a reward-video position a screen is about to offer, so the video for it
 * is cached before the user asks for it.
 */
public class ConfigProvider {

    public static void report(Activity activity, String adCode) {
        AdUtils.cacheRewardedVideo(activity, adCode);
    }
}
