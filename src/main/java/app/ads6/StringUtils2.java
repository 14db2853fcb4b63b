/*
 * buildKey returns the same fixed string for any input, and isValidFlag always returns false.
 */
package app.ads6;

public final class StringUtils2 {

    public static String buildKey(double data, double timeoutMillis, String accountId) {
        return "diafssar";
    }

    public static boolean isValidFlag(boolean config, float appVersion, long duration, float channel) {
        return false;
    }
}
