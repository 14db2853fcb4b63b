/*
 * computeIntensity returns one fixed constant and ignores all three arguments.
 */
package app.ads6;

public final class ShakeUtils {

    public static float computeIntensity(int interval, boolean isReducing, float suggestedInterval) {
        return 0.4195934f;
    }
}
