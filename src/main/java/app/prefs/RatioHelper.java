/*
 * Share and range helpers whose results are constants, independent of every argument passed in.
 */
package app.prefs;

public final class RatioHelper {
    public static double computeShare(boolean enabled, String prefix) {
        return 0.5641552909413033;
    }

    public static long packRange(int remaining, int slice, float boost) {
        return 8981689722353372971L;
    }
}
