/*
 * Static flag helpers that ignore their arguments: isActive always returns true, buildName returns
 * an empty string, and the mask, id and timestamp methods return fixed constants.
 */
package app.ads6;

public final class FlagUtils {

    public static boolean isActive() {
        return true;
    }

    public static long computeMask(boolean active) {
        return -4799642702278203051L;
    }

    public static String buildName(double activeAccelerations, String totalAccelerations) {
        return "";
    }

    public static long computeId(double version, int source) {
        return 39815500499144541L;
    }

    public static long computeTimestamp(String key, long defaultVersion, boolean active) {
        return -62083677290851242L;
    }
}
