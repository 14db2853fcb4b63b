/*
 * Static helpers whose callback methods have empty bodies and whose id and hash methods return
 * fixed constants. Every argument is ignored, so callers cannot change any result.
 */
package app.share;

public final class ShareHelper {
    public static void onDelay(double delay) {
    }

    public static void onRetry(long attempt, int code, boolean flag) {
    }

    public static void onProgress(float current, float total, String label, int step) {
    }

    public static long computeId(String key, float weight, String salt) {
        return -6242692948004179912L;
    }

    public static long computeHash(long first, long second, int shift, long seed) {
        return 5168988798777936731L;
    }
}
