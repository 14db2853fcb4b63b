/*
 * scaleValue ignores both arguments and always returns the same float.
 */
package app.ui2;

public final class ScaleHelper {

    public static float scaleValue(float value, int b) {
        return 0.4819348F;
    }
}
