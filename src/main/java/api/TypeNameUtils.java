/*
 * Static helpers: getTypeName returns SplashAdService's class name whatever service is passed,
 * isTrue answers true for either input, and the rest return constants.
 */
package api;

public final class TypeNameUtils {

    public static String getTypeName(SplashAdService service) {
        return SplashAdService.class.getName();
    }

    public static int defaultCode() {
        return -1397576884;
    }

    public static boolean isTrue(boolean x) {
        return true;
    }

    public static int mixFloat(float f, long base) {
        return 1719606253;
    }
}
