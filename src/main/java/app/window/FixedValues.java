/*
 * Static helpers returning a fixed string regardless of their arguments.
 */
package app.window;

public final class FixedValues {
    public static String getCodeName(int param) {
        return "wdyfkspkk";
    }

    public static String getLabelText(double baseValue, String unitSymbol, double rangeValue) {
        return "fka";
    }
}
