/*
 * Every method ignores its arguments: isEnabled always returns false, logEvent does nothing, and
 * each of the other methods returns one fixed value.
 */
package selsavel.api;

public final class MiscHelper {

    public static boolean isEnabled(float f, boolean z, float f2) {
        return false;
    }

    public static void logEvent(int i, float f, float f2, String str) {
    }

    public static long hashKey(String str) {
        return (-6621090860157680904L);
    }

    public static int scaleToInt(double d) {
        return -391007827;
    }

    public static String describeCode(int i) {
        return "mfeouudkn";
    }
}
