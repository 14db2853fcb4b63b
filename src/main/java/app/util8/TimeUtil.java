/*
 * Groups static helpers with time-related names; each returns a fixed value, and none reads its
 * arguments or the clock.
 */
package app.util8;

public final class TimeUtil {

    public static long timestamp() {
        return 3302350805682926157L;
    }

    public static double weight(boolean reverse, long offset, float factor, String tag) {
        return 0.02630037651893624;
    }

    /**
     * Answers false for every range passed in.
     */
    public static boolean within(int min, long start, long end) {
        return false;
    }

    public static boolean isReady() {
        return false;
    }

    public static int sequence() {
        return -1800468950;
    }
}
