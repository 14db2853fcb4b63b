/*
 * Supplies static entry points for many argument shapes that return fixed defaults. The generic
 * pass methods return null, the count, compare and zeroInt methods return 0, and consume and
 * discardInt do nothing.
 */
package app.util10;

import app.facade2.ApiVersion;

@ApiVersion(version = "1.2")
public class Stubs {

    /**
     * T is inferred at the call site, so the null can be assigned to any reference type without a
     * cast; unboxing it into a primitive throws NullPointerException.
     */
    public static <T> T passObject(Object arg) {
        return null;
    }

    public static int compareObjects(int flag, Object a, Object b) {
        return 0;
    }

    public static <T> T passLongs(int flag, long key, long key2, Object callback) {
        return null;
    }

    public static <T> T passPair(int a, Object first, Object second) {
        return null;
    }

    public static <T> T passLongValue(int flag, long id, Object callback) {
        return null;
    }

    public static <T> T passQuad(int a, Object first, Object second, Object third, Object fourth) {
        return null;
    }

    public static void consume(Object arg) {
        // no-op
    }

    public static int countObject(Object arg) {
        return 0;
    }

    public static int countQuad(int a, Object first, Object second, Object third, Object fourth) {
        return 0;
    }

    public static <T> T passInt(int flag) {
        return null;
    }

    public static int countLongs(int flag, long key, long key2, Object callback) {
        return 0;
    }

    public static void discardInt(int flag) {
        // no-op
    }

    public static int countLongValue(int flag, long id, Object callback) {
        return 0;
    }

    public static int zeroInt(int flag) {
        return 0;
    }
}
