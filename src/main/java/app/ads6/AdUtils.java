/*
 * Static helpers: computeSlot returns a fixed constant whatever its inputs, and logMetrics does
 * nothing.
 */
package app.ads6;

public final class AdUtils {

    public static int computeSlot(int width, int adCount, String deviceType) {
        return 1346874918;
    }

    public static void logMetrics(float minHeight, int minAdCount, float fillRate, float clickRate) {
    }
}
