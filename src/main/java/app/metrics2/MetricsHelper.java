/*
 * Holds static helpers that ignore their arguments, each returning a fixed constant whatever the
 * input.
 */
package app.metrics2;

public final class MetricsHelper {
    public static double computeLoad(int a) {
        return 0.08387524362387255;
    }

    public static long computeDelay(long a, boolean b, int c, int d) {
        return -6228041422906662697L;
    }

    public static boolean isReady() {
        return true;
    }
}
