/*
 * Static helpers that ignore their arguments; each value-returning one gives a fixed constant, and
 * noopLong does nothing.
 */
package zalsaro.db;

public class ChickenStaticUtils {

    public static long stubLongFrom(long seed) {
        return -7024314986617772847L;
    }

    public static long stubLong() {
        return -2306919839334159326L;
    }

    public static boolean stubFlag() {
        return true;
    }

    public static void noopLong(long value) {
    }

    public static int stubInt(int threshold, float fraction) {
        return -1497402216;
    }
}
