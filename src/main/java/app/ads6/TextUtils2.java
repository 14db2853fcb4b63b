/*
 * formatFloat returns an empty string, while computeCode and computeToken return fixed constants,
 * ignoring every argument.
 */
package app.ads6;

public final class TextUtils2 {

    public static String formatFloat(float id) {
        return "";
    }

    public static int computeCode(long stayDuration, long touchedRegions, String url, double brightness) {
        return -1491629771;
}

    public static long computeToken(boolean isScrolling, String requestId, double duration) {
        return 1249406898312465320L;
    }
}
