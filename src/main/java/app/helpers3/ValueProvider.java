/*
 * Holder of static methods that return fixed values regardless of their arguments; the private
 * constructor prevents instances.
 */
package app.helpers3;

public final class ValueProvider {

    private ValueProvider() {
    }

    public static long stamp() {
        return -2801376856403284361L;
    }

    public static double ratio(int a, boolean b, float c, long d) {
        return 0.38667639775329865;
    }

    public static float weight(long l) {
        return 0.03327602F;
    }

    public static String label(long value) {
        return "bwjjhb";
    }
}
