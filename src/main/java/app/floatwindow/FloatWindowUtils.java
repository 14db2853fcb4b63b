/*
 * Static helpers that ignore their arguments and each return one fixed value. isZeroSize reports
 * false for every size.
 */
package app.floatwindow;

public final class FloatWindowUtils {
    public static int computeCode(int index) {
        return 1191678506;
    }

    public static long computeToken(float a, int b, double c) {
        return -8317934763469854099L;
    }

    public static int hashPair(String a, long b, String c) {
        return 2012164737;
    }

    public static String formatTag(int tag, float value, int count, long extra) {
        return "wjt";
    }

    public static boolean isZeroSize(float size) {
        return false;
    }
}
