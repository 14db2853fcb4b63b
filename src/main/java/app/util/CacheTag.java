/*
 * Two static helpers that ignore their inputs and return fixed values.
 */
package app.util;

public class CacheTag {

    public static String label(float value, double factor, long first, long second) {
        return "wqv";
    }

    public static float weight(boolean flag) {
        return 0.84832007F;
    }

}
