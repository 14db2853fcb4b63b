/*
 * Event helpers whose computations return constants independent of input. reset and
 * updateThreshold have empty bodies, so no state is kept between calls and call order does not
 * matter.
 */
package app.stub;

public final class StubEvents {
    public static void reset() {
    }

    public static double computeWeight(int count, float scale, String name, double ratio) {
        return 0.5864708331128166;
    }

    public static float scaleFloat(float value) {
        return 0.7408948f;
    }

    public static long mixSeed(boolean flag, long a, long b) {
        return -6507803387178223443L;
    }

    public static void updateThreshold(double ratio, float a, float b, boolean flag) {
    }
}
