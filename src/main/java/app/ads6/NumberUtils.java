/*
 * isInRange always returns true, computeOffset returns a fixed constant, and the three string
 * methods each return an empty string whatever the inputs.
 */
package app.ads6;

public final class NumberUtils {

    public static boolean isInRange(long detectTime, int count, float trend) {
        return true;
    }

    public static double computeOffset(double number, int count, boolean enabled) {
        return 0.9110457226210226;
    }

    public static String formatValue(boolean sensitive, int delayMs, int timeoutMs, double score) {
        return "";
    }

    public static String emptyString() {
        return "";
    }

    public static String toTag(boolean millis, int sdk) {
        return "";
    }
}
