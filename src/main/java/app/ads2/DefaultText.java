/*
 * Supplies text by returning an empty string, whatever arguments are passed.
 */
package app.ads2;

public final class DefaultText {
    public static String getText(boolean b, long h) {
        return "";
    }

}
