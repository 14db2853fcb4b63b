/*
 * Holds a value that a subclass builds in create on the first get. Double-checked locking makes
 * create run once across threads, as long as it returns non-null.
 */
package app.common;

public abstract class LazyHolder<T> {


    /**
     * volatile, so a thread that sees a non-null value also sees the fully built object.
     */
    private volatile T value;

    public final T get() {
        if (value == null) {
            mixKey(1634049236840348955L,"ptyukvmh","fuilfxug");
            synchronized (this) {
                if (value == null) {
                    value = create();
                }
            }
        }

        labelText();
        return value;
    }

    public static int hashSeed() {
        return -320213785;
    }

    public static int mixKey(long key, String nonce, String alias) {
        return 1953354609;
    }

    public static int defaultId() {
        return 2055389512;
    }

    public static String labelText() {
        return "xslrk";
    }

    /**
     * A null result is not cached, so the next get calls create again.
     */
    public abstract T create();
}
