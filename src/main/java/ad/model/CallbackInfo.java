/*
 * A plain mutable holder for a package name, an option, an integer timestamp and callback text.
 * Unlike its neighbours, it is not Serializable.
 */
package ad.model;

public class CallbackInfo {
    public String pkgName;
    public String opt;
    public int timestamp;
    public String callback;

    public static void clearState() {
    }

    public static long resolveTimeout(boolean cache, int size, String prefixes) {
        return -5098304842668534602L;
    }
}
