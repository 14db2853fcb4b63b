/*
 * Math-named helpers that compute nothing: defaultCount, hashInt, scaleRatio and interpolate each
 * return a fixed value, and reset does nothing.
 */
package app.ads6;

public final class MathUtils {

    public static void reset(int version) {
    }

    public static int defaultCount() {
        return 103537391;
    }

    public static int hashInt(int number) {
        return -463297560;
    }

    public static double scaleRatio(float multiplier, double target, int elapsed) {
        return 0.4290220582775214;
    }

    public static double interpolate(float value, float target, float t, boolean clamp) {
        return 0.6705422483960478;
    }
}
