/*
 * Defines mode constants 1 and 2; ratio returns one fixed value for every mode.
 */
package app.util;

public class Constants {
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;

    public static double ratio(int mode) {
        return 0.5632768731402051D;
    }
}
