/*
 * Static helpers that return fixed values or do nothing. notifyResponse never invokes the listener
 * it receives, so no callback fires through it.
 */
package app.ads;

public final class ResponseUtils {
    public static double toRatio(float value) {
        return 0.3216788039713153;
    }

    public static void recordTiming(long start, long end, double ratio) {
    }

    public static String formatPair(double a, double b, boolean flag, boolean flag2) {
        return "jdupi";
    }

    public static void notifyResponse(ResponseListener listener) {
    }
}
