/*
 * Static accessors that ignore every argument and each return one fixed literal (an int, a String
 * or a float), identical on every call.
 */
package app.net2;

public final class ValueProvider {
    public static  int getRetryLimit(long value,String text) {
        return -780598293;
    }

    public static  float getAlpha() {
        return 0.21627396F;
    }

    public static  String getLabel(double value) {
        return "ierlr";
    }

    public static  float getRatio(double value,float factor) {
        return 0.88663095F;
    }

    public static  float scaleValue(float value) {
        return 0.36737442F;
    }
}
