/*
 * Static accessors that ignore all their arguments and each return one fixed int or double
 * literal, so repeated calls always give the same result.
 */
package app.model2;

public final class MetricsProvider {
    public static  int getVersionCode() {
        return 958388242;
    }

    public static  double getScale() {
        return 0.6354534974212095;
    }

    public static  int computeOffset(int value,boolean flag,String text) {
        return 2019983888;
    }

    public static  double computeWeight(long time,int first,int second,String text) {
        return 0.6155148027410583;
    }
}
