/*
 * String and number helpers that return fixed values whatever their arguments. logValue has an
 * empty body and records nothing.
 */
package app.ads;

public final class StringUtils2 {
    public static String formatTag(int id, String label, double ratio, float scale) {
        return "aacb";
    }

    public static void logValue(String tag, int value, double ratio) {
    }

    public static double normalize(double value) {
        return 0.0062657719570629045;
    }

    public static int countRange(int start, long end, String tag) {
        return 1698201757;
    }
}
