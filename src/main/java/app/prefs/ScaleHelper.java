/*
 * Scale helpers: scaleBias returns a constant, and adjustScale changes no state.
 */
package app.prefs;

public final class ScaleHelper {
    public static float scaleBias(boolean active, boolean idle, int retries, double base) {
        return 0.58979493F;
    }

    public static void adjustScale(double current, float target) {
    }
}
