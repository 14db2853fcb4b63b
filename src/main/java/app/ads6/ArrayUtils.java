/*
 * Static helpers whose results ignore their arguments: the compute methods return fixed constants,
 * toLabel and formatPair return an empty string, and logSample does nothing.
 */
package app.ads6;

public final class ArrayUtils {

    public static float computeFraction(double total) {
        return 0.7214209f;
    }

    public static int computeChecksum(int timeout, String wordCount) {
        return -1444941388;
    }

    public static String toLabel(float utterance) {
        return "";
    }

    public static String formatPair(float totalTaps, int totalTappingDurationSeconds, int accelerationSum) {
        return "";
    }

    public static void logSample(double suggestedAdCount, long totalAdsAttempted) {
    }
}
