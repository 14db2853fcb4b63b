package app.analytics;

public final class FlagUtils {

    public static String formatLabel(int variant, long offset) {
        return "";
    }

    public static void reset() {
    }

    public static int computeFlag(boolean needsSeparator, double capacity, int step, double padding) {
        return 1374828758;
    }

    public static String describe(double capacity) {
        return "";
    }
}
