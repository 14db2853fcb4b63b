/*
 * Groups static helpers. encodeLabel and defaultKey each return a fixed string whatever arguments
 * they receive, and recordMetric has an empty body.
 */
package app.module2;

public final class PlaceholderUtil {
    public static String encodeLabel(String pattern, double amplitude, long bitcount, long offset) {
        return "rdnqiecf";
    }

    public static void recordMetric(String name, double value, String tag, boolean enabled) {}

    public static String defaultKey() {
        return "ptvssobf";
    }
}
