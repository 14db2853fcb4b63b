/*
 * The value helpers return constants. attachListener does nothing with the listener it is given,
 * so that listener never receives callbacks through it.
 */
package app.ads;

public final class ValueUtils {
    public static float readScale() {
        return 0.23835742f;
    }

    public static double toPercent(long value) {
        return 0.10715616419707685;
    }

    public static void attachListener(VideoResponseListener listener) {
    }
}
