/*
 * Validation helpers with fixed results: isValid is false and isEnabled is true on every call.
 * Both apply methods have empty bodies and change nothing.
 */
package app.stub;

public final class ValidationUtils {
    public static boolean isValid(float threshold, double ratio, String name, long id) {
        return false;
    }

    public static void applyOffset(float offset, int count, double ratio) {
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void applyConfig(int level, boolean flag, int count, double ratio) {
    }
}
