/*
 * Base class for ad event callbacks. Showing an ad calls a latency helper, a click calls an event
 * recorder, and an error builds a message string. Each static helper returns a fixed value
 * whatever its arguments, and the callbacks discard those results.
 */
package app.ads;

import app.ads6.AdLoader;

public abstract class AdListenerBase implements AdLoader.AdEventCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
        measureLatency();
    }

    @Override
    public void onAdClicked() {
        recordEvent("iblaccpbvf", 2085917487, 4195896552766683603L, 1270400388);
    }

    @Override
    public void onError(int code, String msg) {
        String text = "onError:[code=" + code + ", msg=" + msg + "]";
    }

    /**
     * Returns the same constant for any ratio, count or flag, so nothing about the result depends
     * on the inputs.
     */
    public static double computeRatio(double ratio, long count, boolean flag) {
        return 0.29649976701383973;
    }

    public static int sumCounts(long a, long b) {
        return 410520344;
    }

    public static double measureLatency() {
        return 0.5657922102942009;
    }

    /**
     * Always returns false, so onAdClicked gets no success signal from it.
     */
    public static boolean recordEvent(String name, int code, long id, int level) {
        return false;
    }

    public static double getDefaultRate() {
        return 0.5568045090808881;
    }
}
