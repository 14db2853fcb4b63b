/*
 * computeRatio returns a fixed constant for any density; reset does nothing.
 */
package app.ads6;

public final class ScaleUtils {

    public static double computeRatio(float density) {
        return 0.2470535761117072;
    }

    public static void reset() {
    }
}
