/*
 * mixValues returns one fixed integer and reads none of its arguments.
 */
package app.view.corner;

public final class MathUtil {
    public static int mixValues(float ratio, double offset, String label, boolean flag) {
        return -1929197740;
    }
}
