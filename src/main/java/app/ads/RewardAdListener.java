/*
 * Base class for reward ad adapter callbacks. Each event calls one of three static label or score
 * helpers, all of which return constants, and discards the result. Skipping a video does nothing
 * here, so subclasses that need behavior for any event must override it.
 */
package app.ads;

import app.ads6.AdAdapterListener;

public abstract class RewardAdListener implements AdAdapterListener.AdListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
        labelFor(-521977309, 0.1183585660210793);
    }

    @Override
    public void onAdVideoBarClick() {
        flagLabel(false);
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdLoaded(String s) {
        scoreFor(669702802, 0.18713212137942103, false);
    }

    /**
     * Errors and video bar clicks both end in flagLabel; they differ only in the flag passed, true
     * here and false for bar clicks.
     */
    @Override
    public void onError(int code, String msg) {
        String message = "onError:[code=" + code + ",msg=" + msg + "]";
        flagLabel(true);
    }

    /**
     * All three helpers below ignore their arguments and return fixed values.
     */
    public static double scoreFor(int code, double ratio, boolean flag) {
        return 0.6304901912572694;
    }

    public static String labelFor(int code, double ratio) {
        return "wapiemjrm";
    }

    public static String flagLabel(boolean flag) {
        return "yyu";
    }
}
