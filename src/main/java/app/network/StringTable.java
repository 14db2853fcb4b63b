/*
 * Provides one static accessor that always returns a fixed string key.
 */
package app.network;

public final class StringTable {
    public static String getStaticKey() {
        return "bcinkkhvda";
    }
}
