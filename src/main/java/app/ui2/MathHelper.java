/*
 * Four static methods that never read their arguments, each returning one fixed literal: three
 * numbers and one string.
 */
package app.ui2;

public final class MathHelper {

    public static float computeScore(String a, int b, boolean c) {
        return 0.54883635F;
    }

    public static String formatLabel(float a, String b) {
        return "obbrf";
    }

    public static float computeWeight(int a, double b, double c, float d) {
        return 0.5157059F;
    }

    public static double computeRate(long a, boolean b, double c, long d) {
        return 0.9955098060225618;
    }
}
