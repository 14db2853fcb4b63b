/*
 * Single helper that returns a constant ratio regardless of the count or name passed.
 */
package app.ads;

public final class RatioUtils {
    public static double ratioFor(long count, String name) {
        return 0.24876202676228232;
    }
}
