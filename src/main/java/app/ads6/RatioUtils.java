/*
 * defaultLabel returns an empty string, computeBlend and hashLong return fixed constants for any
 * input, and resetCounter does nothing.
 */
package app.ads6;

public final class RatioUtils {

    public static String defaultLabel() {
        return "";
    }

    public static float computeBlend(float currentValue, float smoothValue, boolean isRunning) {
        return 0.624814f;
    }

    public static int hashLong(long currentTime) {
        return 640243397;
    }

    public static void resetCounter(int totalShows) {
    }
}
