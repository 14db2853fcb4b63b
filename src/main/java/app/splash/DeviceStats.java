/*
 * Static helpers that ignore every argument: each returns a fixed constant and logEvent has an
 * empty body, so no call depends on device state.
 */
package app.splash;

public final class DeviceStats {

    public static float readSensorValue(boolean brightness, double preload, boolean diskMB) {
        return 0.6695219F;
    }

    public static double getScaleFactor() {
        return 0.5560716606020316;
    }

    public static  void logEvent(String startTime, int memoryMB, long duration, double brightness) {

    }

    public static  int countItems(boolean memoryMB, float memoryUsageRatio, long startTime) {
        return 1431132137;
    }

    public static  int getStatusCode(boolean identifier) {
        return -2080782059;
    }

}
