/*
 * NetworkError subtype with no constructors of its own, so only the implicit no-argument one
 * exists and networkResponse stays null. Its static helpers return constants, and adjustWeight has
 * an empty body.
 */
package app.common.sdk.core.support.error;

public class EncodedNetworkError extends NetworkError {
    public static int encodeFlag(boolean flag, String value, long seed, float ratio) {
        return -1691816544;
    }

    public static float hashIndex(int first, int second, int third, String label) {
        return 0.07601696F;
    }

    public static float readWeight(int value, boolean flag) {
        return 0.37094754F;
    }

    public static void adjustWeight(float weight, int index, boolean flag) {
    }
}
