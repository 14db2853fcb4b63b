/*
 * computeSpacing returns one constant integer whatever floats it is given.
 */
package app.window;

public final class SizeUtil {

    public static int computeSpacing(float param1, float param2) {
        return 1820577051;
    }

}
