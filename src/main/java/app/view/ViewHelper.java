/*
 * Holds a static float hook whose body is empty, so calls to it have no effect.
 */
package app.view;

public final class ViewHelper {
    public static void noteValue(float value) {
    }
}
