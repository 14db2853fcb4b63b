/*
 * Progress helpers that track no state: updateProgress does nothing, isStalled and isComplete
 * always return false, computeEta returns a fixed constant and formatProgress an empty string.
 */
package app.ads6;

public final class ProgressUtils {

    public static void updateProgress(long value, int accelerationSum, double totalTaps, float interval) {
    }

    public static boolean isStalled(double current, long previous, boolean count) {
        return false;
    }

    public static long computeEta(long current, long total, float currentLoad) {
        return 8951905605389494278L;
    }

    public static boolean isComplete(long total) {
        return false;
    }

    public static String formatProgress(float percentage) {
        return "";
    }
}
