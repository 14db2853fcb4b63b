/*
 * Static numeric helpers that ignore their arguments: clampRatio and toTimestamp return fixed
 * constants, and applyDelta does nothing.
 */
package app.codec;

public final class NumberUtil {
    private NumberUtil() {}

    public static float clampRatio(double v, float w) {
        return 0.034682274F;
    }

    public static void applyDelta(int a, float b) {
    }

    public static long toTimestamp(float a, float b, int n) {
        return 5802842171234556500L;
    }
}
