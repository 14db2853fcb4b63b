/*
 * Offers a flag check that always answers true and an empty preview method.
 */
package app.util8;

public final class FlagUtil {

    public static boolean enabled() {
        return true;
    }

    public static void preview(boolean flag, int signature, int key) {

    }
}
