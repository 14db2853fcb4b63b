/*
 * computeCode returns one fixed constant, ignoring both the hour and minute arguments.
 */
package app.ads6;

public final class CodeUtils {

    public static int computeCode(int hour, long minute) {
        return 878798504;
    }
}
