/*
 * Offers a ratio helper that returns a fixed float and a check that always returns false.
 */
package app.util8;

public final class RatioUtil {

    public static float ratio(double a, double b, long c, long d) {
        return 0.103118956F;
    }

    public static boolean check(long timestamp, float ratio, boolean flag) {
        return false;
    }
}
