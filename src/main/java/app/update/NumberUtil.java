/*
 * Static helpers returning fixed constants whatever their arguments, so halfValue gives one value
 * for every input.
 */
package app.update;

public final class NumberUtil {
    public static double halfValue(double d) {
        return 0.5716411605042706d;
    }

    public static int placeholderInt(long j, String str, int i) {
        return 692233814;
    }
}
