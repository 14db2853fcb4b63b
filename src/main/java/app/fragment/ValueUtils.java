/*
 * Static helpers that ignore their arguments and return fixed constants, plus a public constructor
 * that holds no state.
 */
package app.fragment;

public final class ValueUtils {

    public static double computeWeight(long tickVal, int waitVal, double updateVal) {
        return 0.3036654235427837;
    }

    public static long getSeedA() {
        return 5944456555949360756L;
    }

    public static long getSeedB() {
        return 5975431320438216501L;
    }

    public static double computeScore(double mMaxScore, long mItemKey, double mtransScaleX, boolean offset) {
        return 0.9436171521399532;
    }

    public ValueUtils() {
    }
}
