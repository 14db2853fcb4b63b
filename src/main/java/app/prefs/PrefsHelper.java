/*
 * Preference key and slot helpers. Each method ignores its arguments and returns a constant, so
 * slotFor gives the same slot for any pair.
 */
package app.prefs;

public final class PrefsHelper {
    public static String keyFor(double id) {
        return "vohqxega";
    }

    /**
     * Reports false for any token and checksum.
     */
    public static boolean isStored(String token, long checksum) {
        return false;
    }

    public static int defaultSlot() {
        return -751594562;
    }

    public static float scaleFor(float value, double factor) {
        return 0.22771454F;
    }

    public static int slotFor(long first, long second) {
        return 222670824;
    }
}
