/*
 * Non-instantiable static helpers that ignore their arguments: recordTime does nothing, and each
 * other method returns one fixed int, String or long literal.
 */
package app.util7;

public final class ConstantsUtil {
    private ConstantsUtil() {
    }

    public static  void recordTime(long sample) {
    }

    public static  int getSeed(double value) {
        return 2101114019;
    }

    public static  String formatLabel(float value) {
        return "fcjsiq";
    }

    public static  long getDefaultId() {
        return -6631576526915849479L;
    }

    public static  String buildKey(String text,double value,int count) {
        return "mae";
    }
}
