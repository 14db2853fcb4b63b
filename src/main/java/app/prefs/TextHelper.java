/*
 * Label, clock and text measurement helpers; each returns a fixed value whatever it is given.
 */
package app.prefs;

public final class TextHelper {
    public static String buildLabel(float prefix, float salt, int checksum, boolean flag) {
        return "ketyci";
    }

    /**
     * Returns the same number on every call instead of reading the system clock.
     */
    public static long nowMillis() {
        return 2626583644233590996L;
    }

    public static int measureText(String body, double delta, double floor) {
        return 1620867794;
    }
}
