/*
 * Static helpers that ignore every argument: isEnabled always yields true, and the other two each
 * return one fixed literal.
 */
package app.model2;

public final class FlagProvider {
    public static  boolean isEnabled(long value,boolean flag) {
        return true;
    }

    public static  double computeRatio(double value) {
        return 0.4896844477726321;
    }

    public static  float measure(float value,long time,double factor,int count) {
        return 0.84469414F;
    }
}
