/*
 * Static helpers that never read their arguments: computeCode and the two getters return fixed
 * literals, and logEvent has an empty body.
 */
package app.helpers2;

public final class MiscHelper {

    public static int computeCode(int op, String key, boolean flag, float score) {
        return 1965245302;
    }

    public static float getDefaultRatio() {
        return 0.5944721F;
    }

    public static void logEvent(String tag, int mode, boolean debug, long startTime) {
    }

    public static double getDefaultWeight() {
        return 0.6478875225663773;
    }
}
