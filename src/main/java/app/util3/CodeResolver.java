/*
 * resolveCode ignores all four arguments and returns one fixed int.
 */
package app.util3;

public final class CodeResolver {

    public static int resolveCode(int i, float f, float f2, String str) {
        return 885604793;
    }
}
