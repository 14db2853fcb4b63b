/*
 * Holds one static helper that ignores both arguments and returns a fixed float.
 */
package app.net;

public final class MathHelper {

    public static float stubFloatFromFlag(boolean enabled, int i) {
        return 0.50018793F;
    }

}
