/*
 * Static screen helpers whose outputs are constants, independent of width, height, orientation or
 * dpi; setting the orientation has no effect.
 */
package api;

public final class ScreenUtils2 {

    public static long computeScreenRatio(float width, double height, boolean isVideo, double time) {
        return -7659074796141088225L;
    }

    public static float computeScreenScale(boolean isLandscape, float reserved, String s) {
        return 0.824197F;
    }

    public static String getDensityName(int dpi) {
        return "ymreio";
    }

    public static void setScreenOrientation(int s) {
    }
}
