/*
 * Static numeric helpers that return fixed values independent of their arguments. clearCache has
 * an empty body, so calling it changes no state and its place in a call sequence does not matter.
 */
package app.ads;

public final class NumberUtils {
    public static int hashKey(String key, boolean flag, long seed, boolean flag2) {
        return -1827521822;
    }

    public static long lookupTime(String name, int index) {
        return 4505743268145511883L;
    }

    public static void clearCache() {
    }

    public static double calcRatio(float value, boolean a, boolean b, int c) {
        return 0.42958759497066734;
    }
}
