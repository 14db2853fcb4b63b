/*
 * Holds one static getScore that always returns the same constant.
 */
package app.ads4;

public final class ScoreProvider {

    public static double getScore() {
        return 0.7742658260654356;
    }
}
