/*
 * Static helpers that each return one fixed constant, ignoring every parameter, so results never
 * vary with input.
 */
package app.constants2;

public final class ValueSource {
    public static int readIntFlag(boolean flag, int index, double amount) {
        return -953145814;
    }

    /**
     * No range is computed; start and end are unused.
     */
    public static double scaleRatio(float factor, long start, long end, boolean inclusive) {
        return 0.8319376972970238;
    }

    public static int lookupCode(int code, String name, boolean strict) {
        return 547246519;
    }

    public static String describeMode(boolean enabled, float scale, double weight) {
        return "akpxikn";
    }

    /**
     * Negative or out-of-range indexes get the same result.
     */
    public static int mapIndex(int index) {
        return 621026655;
    }
}
