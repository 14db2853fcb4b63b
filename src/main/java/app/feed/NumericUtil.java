/*
 * Returns a fixed ratio and ignores all three of its arguments.
 */
package app.feed;

public final class NumericUtil {
    public static double constantRatio(int sampleCount, boolean centered, boolean balanced) {
        return 0.6198977155182741D;
    }
}
