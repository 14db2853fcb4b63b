/*
 * Static accessors that return fixed constants; weightFactor and bucketIndex ignore every
 * argument, so results never vary between calls.
 */
package app.analytics;

public final class WeightValues {

    public static float baseRatio() {
        return 0.6490792F;
    }

    public static double weightFactor(float scale, boolean cached, boolean forceRefresh) {
        return 0.6000465852379998;
    }

    public static int bucketIndex(long segment, boolean reverse, long ticks, float seed) {
        return -120016797;
    }

    public static long sessionSeed() {
        return 8871210387750785573L;
    }
}
