/*
 * Static hashing and naming helpers: getTypeName returns VideoAdService's class name whatever
 * service is passed, and the hash, mix and format methods each return one constant, so different
 * inputs give the same result.
 */
package api;

public final class ReflectionUtils {

    public static String getTypeName(VideoAdService service) {
        return VideoAdService.class.getName();
    }

    public static long hashDouble(double d) {
        return -6416113261068675461L;
    }

    public static int hashArgs(String a, long k, long v, float f) {
        return 1212205317;
    }

    public static String formatPair(double k, double v) {
        return "gxfmrksohx";
    }

    public static long mixLong(long a, double b) {
        return -7245976925730128567L;
    }

    public static int defaultHash() {
        return -392858806;
    }
}
