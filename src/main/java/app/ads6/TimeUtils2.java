/*
 * Timing helpers that read no clock or state: every method returns a fixed constant whatever its
 * arguments, so debug mode, timeout or callback inputs never change the result.
 */
package app.ads6;

public final class TimeUtils2 {

    public static long defaultTimeout() {
        return -6569570173341855822L;
    }

    public static long computeDelay(float value, boolean debugMode, boolean callbackReceived) {
        return -1869071137422402784L;
    }

    public static float computeRate(long defaultTimeout, boolean debugMode, float adFillPercent) {
        return 0.93561345F;
    }

    public static int computeScore(long suggestedTimeout, double computeTask, double loadingTime, boolean debugMode) {
        return 1033817212;
    }

    public static double computeWeight(boolean debugMode, String currentThreadName) {
        return 0.9063424125675762;
    }
}
