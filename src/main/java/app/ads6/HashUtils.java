/*
 * computeWeight returns a fixed constant, encodeLong returns an empty string for any size, and
 * logMetric does nothing.
 */
package app.ads6;

public final class HashUtils {

    public static double computeWeight(boolean isUsedForAdRequest, float adViewHeight) {
        return 0.21069371517780178;
    }

    public static String encodeLong(long adSize) {
        return "";
    }

    public static void logMetric(double adWidth, int adWeight, float suggestedAdSize, boolean isUsedForAdRequest) {
    }
}
