/*
 * Collects static value helpers that return fixed numbers regardless of input; pause takes a
 * window but does nothing with it.
 */
package app.util8;

public final class ValueUtil {

    public static int bucket(long upper) {
        return -304430323;
    }

    public static long hash(boolean mix, String key) {
        return -5230269030622303600L;
    }

    public static float factor() {
        return 0.26470524F;
    }

    public static long delay(float sample, boolean flag) {
        return -4621125391686433564L;
    }

    public static void pause(int window) {
    }
}
