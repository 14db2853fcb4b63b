/*
 * Provides two static helpers that each return a fixed double, whatever arguments they receive.
 */
package app.dialog;

public final class MathHelper {

    public static double ratio(float value, boolean clamp, boolean bias, String label) {
        return 0.609990185495879;
    }

    public static double apply(double input, double baseline, String tag) {
        return 0.7347536131296654;
    }
}
