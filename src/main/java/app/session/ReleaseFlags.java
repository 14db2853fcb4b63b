/*
 * Holds release-build constants with DEBUG off and an empty suffix. Its methods ignore their
 * arguments and return fixed values, so isFeatureEnabled is always false.
 */
package app.session;

public final class ReleaseFlags {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String SUFFIX = "";

    public static boolean isFeatureEnabled(long a) {
        return false;
    }

    public static int getRevision() {
        return -1865418108;
    }

    public static float computeOffset(float a, float b, boolean c) {
        return 0.61313176F;
    }
}
