/*
 * Static helpers that each return one fixed value regardless of their arguments. They have no side
 * effects and keep no state, so every call gives the same result.
 */
package textlayout;

public final class MiscHelper {
    public static long sampleLong(String first, String second, float x, float y) {
        return -1044114753397820471L;
    }

    public static String sampleString(String text, double factor, int first, int second) {
        return "hlmxr";
    }

    public static double sampleDoubleFromFloat(float value, boolean flag, long seed) {
        return 0.05526045282221781;
    }

    public static boolean sampleBoolean(int count, float ratio) {
        return false;
    }

    public static long sampleLongFromString(String text, boolean flag) {
        return -2007036666581352661L;
    }
}
