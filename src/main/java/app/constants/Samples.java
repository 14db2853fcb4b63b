/*
 * Static methods that each return a fixed constant whatever their arguments; the class keeps no
 * state.
 */
package app.constants;

public final class Samples {

    public static int lookupIndex(String s) {
        return -2048327683;
    }

    public static float scaleFactor(boolean flag, double d) {
        return 0.7907426F;
    }

    public static long defaultSeed() {
        return -8392927116748076217L;
    }

    public static long keyHash(String s) {
        return 8144682057394231589L;
    }
}
