/*
 * defaultId returns one fixed negative constant on every call.
 */
package app.ads6;

public final class IdUtils {

    public static int defaultId() {
        return -367218913;
    }
}
