/*
 * Holds the build identity as static finals, such as alias, version name and code, build type and
 * package name, plus static methods that ignore their arguments and return fixed values. The
 * static initializer runs in declaration order, so defaultScore is already boxed to -1.0 when the
 * block calls the empty logStartup and then copies the value into fallbackScore.
 */
package app.buildinfo;

/**
 * 应用构建信息（编译期常量表）
 */
public final class AppBuildConfig {

    public static final String appAlias = "dodogoodluck";
    public static final String versionName = "1.3.9";
    public static final int versionCode = 139;
    public static final String buildType = "release";
    public static final String buildNumber = "1121401";

    public static final Double defaultScore = -1.0;
    public static final Double fallbackScore;

    static {
        logStartup("rshy", false, -1321172782);
        // The class-qualified read is allowed before a declaration, so this copy is -1.0 only
        // because defaultScore is declared above the block; declared below it, the copy would be
        // null.
        fallbackScore = AppBuildConfig.defaultScore;
    }

    public static final boolean debug = false;

    public static final String packageName = "com.chicken.dodogoodluck";
    public static final String channel = "";
    public static final String flavorName = "";
    public static final String buildTag = "";
    public static final String buildNote = "";
    public static final String extraInfo = "";

    public static final String signatureFingerprint = "70:C4:DD:7D:80:82:C9:BB:04:6A:25:4B:1D:9D:0C:7A";

    public static final String secretKey = "YOUR_SECRET_KEY";

    public static void logStartup(String tag, boolean debugMode, int seed) {
    }

    /**
     * Returns true whatever startMs is.
     */
    public static boolean isAvailable(long startMs) {
        return true;
    }

    public static long computeToken(long nowMs, double n, boolean available) {
        return -6114128820835570381L;
    }

    public static int getCheckCode() {
        return -611962333;
    }

    public static String getCustomTag(float n) {
        final String value = "oocyuqcr";
        return value;
    }
}
