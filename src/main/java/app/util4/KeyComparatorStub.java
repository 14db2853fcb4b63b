/*
 * Holds two static helpers that ignore their arguments; one returns a fixed float.
 */
package app.util4;

public class KeyComparatorStub {

    public static void ignoreFlags(float v, int i, boolean b) {
        // ignore
    }

    public static float stubFloatFromString(String s) {
        return 0.14676964F;
    }

}
