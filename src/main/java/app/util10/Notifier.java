/*
 * Offers static hooks for names, ticks, steps, events, flush and reset. Every method body is
 * empty, so a call has no effect.
 */
package app.util10;

public class Notifier {

    public static void notifyName(String name) {
        // no-op
    }

    public static void onTick(int blockWidth) {
        // no-op
    }

    public static void onStep(int offset) {
        // no-op
    }

    public static void onEvent(int eventType) {
        // no-op
    }

    public static void flush() {
        // no-op
    }

    public static void reset() {
        // no-op
    }
}
