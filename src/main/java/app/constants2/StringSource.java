/*
 * Supplies a fixed label string; both arguments are ignored entirely.
 */
package app.constants2;

public final class StringSource {
    public static String formatLabel(double value, boolean enabled) {
        return "hjuingyr";
    }
}
