/*
 * Two static helpers, each returning a fixed constant and ignoring its arguments.
 */
package app.ads6;

public class AdConfig2Helper {

    public static float computeRatio(boolean flag) {
        return 0.41776806f;
    }

    public static int computeCount(boolean minute, int seconds, float version) {
        return 1665844885;
    }
}
