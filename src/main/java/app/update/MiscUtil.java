/*
 * Static helpers that ignore their arguments and return fixed values: an empty string, true, or
 * one long constant.
 */
package app.update;

public final class MiscUtil {
    public static String emptyString() {
        return "";
    }

    public static boolean trueFlag() {
        return true;
    }

    public static long placeholderLong(int i, boolean z, float f, String str) {
        return -3667478276591293993L;
    }
}
