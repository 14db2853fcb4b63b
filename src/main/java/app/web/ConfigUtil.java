/*
 * Static helpers that ignore all their arguments and return one fixed String or float literal.
 */
package app.web;

public final class ConfigUtil {
    public static  String describeState(boolean flag,long time,float value,int count) {
        return "mfbcjyo";
    }

    public static  float computeLevel(int count,boolean flag,float value,double factor) {
        return 0.32703614F;
    }
}
