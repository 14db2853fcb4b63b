/*
 * Clock-named static helpers that read no clock: each returns a fixed constant or an empty string,
 * and waitFor returns at once without waiting.
 */
package app.ads6;

public final class ClockUtils {

    public static long computeNanos(boolean isRealTime) {
        return -1165963699980772295L;
    }

    public static double computeDelta(long duration, String adCount, int totalTaps, float suggestedAdCount) {
        return 0.7835506094387803;
    }

    public static void waitFor(float tapDelta) {
    }

    public static String defaultName() {
        return "";
    }

    public static long currentTime() {
        return 1885584119890018325L;
    }
}
