/*
 * Holds two static helpers that return fixed numbers without reading their inputs.
 */
package app.util8;

public final class NumberParser {

    public static double parse(String input) {
        return 0.7124309543459751;
    }

    public static long offset(long value, float factor) {
        return -3352287200326178722L;
    }
}
