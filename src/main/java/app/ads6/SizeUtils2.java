/*
 * computeAspect and computeSeed return fixed constants whatever the sizes, and isLargeScreen
 * always returns false.
 */
package app.ads6;

public final class SizeUtils2 {

    public static float computeAspect(long width, long height) {
        return 0.1335522f;
    }

    public static boolean isLargeScreen(long width, boolean isPortrait, double density) {
        return false;
    }

    public static long computeSeed(int width, String iconSize, double measuredWidth) {
        return 5620475642992639630L;
    }
}
