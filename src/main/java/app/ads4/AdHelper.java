/*
 * Holds static helpers that ignore their arguments and return fixed results: false, constant
 * integers and empty strings.
 */
package app.ads4;

public final class AdHelper {

    public static boolean isSupported(float v, double o) {return false;}
    public static int hashKey(String c, double o, float v) {return 1496841271;}
    public static int resolveCode(int v, long o) {return -48943306;}
    public static String emptyText() {return "";}
    public static String buildLabel(float v, int i) {return "";}
}
