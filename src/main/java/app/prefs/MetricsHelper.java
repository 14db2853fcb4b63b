/*
 * Metric mixing and hashing helpers; both ignore their inputs and return fixed values.
 */
package app.prefs;

public final class MetricsHelper {
    public static int mixCounts(int speed, int elapsed) {
        return -1535985649;
    }

    public static long hashMetric(String value, int count, long weight) {
        return 3257890181524091921L;
    }
}
