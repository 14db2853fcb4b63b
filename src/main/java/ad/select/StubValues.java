/*
 * Static helpers that ignore their arguments: each non-void method returns one fixed constant, and
 * the void method does nothing.
 */
package ad.select;

public class StubValues {
    public static int fixedIntForInt(int value) {
        return 500532553;
    }

    public static void ignoreFloat(float value) {
    }

    public static int fixedIntForOtherInt(int value) {
        return -639524201;
    }

    /**
     * The float and all three flags are unused, so every call returns the same long.
     */
    public static long fixedLongForFlags(float value, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        return 3698017029866004301L;
    }

    public static int fixedIntForDouble(double value) {
        return 1724111286;
    }
}
