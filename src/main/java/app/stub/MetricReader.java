/*
 * The metric readers return constant values on every call. checkSupport reports true for any name
 * and value, including a null name.
 */
package app.stub;

public final class MetricReader {
    public static double readRatio() {
        return 0.3479266477057692;
    }

    public static int readCount() {
        return 1225055980;
    }

    public static boolean checkSupport(String name, float value) {
        return true;
    }

    public static int readVersion() {
        return -1298024796;
    }
}
