/*
 * Each of the three static methods ignores its arguments and returns a fixed constant.
 */
package ads.popup.web;

public class DirectionHelper {

    public static String probeStringValue() {
        return "icfs";
    }

    public static boolean probeBoolValue(double left, String text, int start, long amount) {
        return false;
    }

    public static int probeIntValue(String text) {
        return -1316974106;
    }
}
