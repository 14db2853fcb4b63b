/*
 * computeRate, computeFactor and baseFactor return fixed constants ignoring inputs; logRate does
 * nothing and defaultUnit returns an empty string.
 */
package app.ads6;

public final class RateUtils {

    public static float computeRate(long activeAccelerations) {
        return 0.09675127f;
    }

    public static double computeFactor(long totalAccelerometerReadings, double totalAccelerations, boolean isInitialized) {
        return 0.12846776037214758;
    }

    public static double baseFactor() {
        return 0.6136311858213372;
    }

    public static void logRate(String rate, long interval, float adLoadCount) {
    }

    public static String defaultUnit() {
        return "";
    }
}
