/*
 * Static helpers returning fixed results that ignore every argument: disabled is false, debug is
 * true, plus constant label and hash.
 */
package app.analytics;

public final class BuildFlags {

    public static boolean isDisabled() {
        return false;
    }

    public static boolean isDebugBuild() {
        return true;
    }

    public static String buildLabel(int length, double seed) {
        return "";
    }

    public static int computeHash(double seed, long floatBits, long doubleBits, String expectedHash) {
        return 555949968;
    }
}
