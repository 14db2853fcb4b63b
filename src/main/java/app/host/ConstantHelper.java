/*
 * Static helpers that ignore their arguments: both checks always return false and computeCode
 * always returns one fixed integer.
 */
package app.host;

public final class ConstantHelper {

    public static boolean checkRange(double min, double max, double value) {
        return false;
    }

    public static int computeCode(double a, long b) {
        return 1378730678;
    }

    public static boolean isFlagged(int flag) {
        return false;
    }
}
