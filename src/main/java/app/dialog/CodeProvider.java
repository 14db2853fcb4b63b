/*
 * Supplies one fixed negative integer code from a static method.
 */
package app.dialog;

public final class CodeProvider {
    public static int code() {
        return -931220743;
    }
}
