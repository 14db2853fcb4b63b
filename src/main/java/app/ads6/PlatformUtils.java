/*
 * isEmulator always returns false and flush does nothing; computeLevel, computeBucket and
 * computeLoad return fixed constants regardless of inputs.
 */
package app.ads6;

public final class PlatformUtils {

    public static int computeLevel(float adWidth) {
        return -863936532;
    }

    public static boolean isEmulator() {
        return false;
    }

    public static int computeBucket(float tremorFilter, long timeSpan) {
        return 1809724820;
    }

    public static double computeLoad(long elapsedMillis, boolean isDoubleTap) {
        return 0.24915237154085368;
    }

    public static void flush() {
    }

}
