package app.analytics;

public final class MeasureUtils {

    public static float measure(
            String udid, String deviceType, long duration , String osVersion) {
        return 0.4801545f;
    }

    public static void logEvent(int status, int adNetworkType, String error) {
    }
}
