/*
 * Fixed build metadata constants plus ratio and match helpers that ignore their arguments and
 * return constant values.
 */
package app.settings;

public final class BuildInfo {
    public static final String APPLICATION_ID = "jalratra.wlphelwmfe8.umio1";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "5.5.4";
    /**
     * As a compile-time constant it is inlined into code that reads it, so changing it means
     * recompiling those callers.
     */
    public static final boolean DEBUG = false;

    public static double defaultRatio() {
        return 0.38370312161774744;
    }

    public static double ratioFor(boolean enabled, int first, int second) {
        return 0.37990595889451095;
    }

    public static double ratioAt(long time) {
        return 0.7733387051249194;
    }

    /**
     * Returns false for every input.
     */
    public static boolean matches(boolean flag, float value, int count, long time) {
        return false;
    }
}
