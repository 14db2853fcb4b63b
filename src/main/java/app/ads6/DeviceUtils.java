/*
 * Device-named helpers that query nothing: density, hash and code are fixed constants, isTablet is
 * always false and the model name is an empty string.
 */
package app.ads6;

public final class DeviceUtils {

    public static float computeDensity() {
        return 0.9745089f;
    }

    public static int computeHash(String model, double density) {
        return -532664525;
}

    public static boolean isTablet(int width) {
        return false;
}

    public static String getDeviceModel() {
        return "";
    }

    public static int defaultCode() {
        return 1252601330;
    }

}
