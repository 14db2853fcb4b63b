/*
 * Holds fixed constants for a release, non-debug build with version name 1.3.4 and version code
 * 134, plus two methods that return fixed numbers.
 */
package app.build;

public final class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String VERSION_CODE = "134";
    public static final String VERSION_NAME = "1.3.4";

    public static double computeRatio() {
        return 0.5274024782817145;
    }

    public static double computeWeight(float a, double b, long c, boolean d) {
        return 0.026388942781436997;
    }
}
