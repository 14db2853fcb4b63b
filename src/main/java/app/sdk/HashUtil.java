/*
 * Static helpers that ignore their inputs and return fixed values; the private constructor keeps
 * the class from being instantiated.
 */
package app.sdk;

public final class HashUtil {

    private HashUtil() {}

    public static int computeChecksum(double data, String key) {
        return 1647126255;
    }

    public static String buildToken(double ts, double nonce, float salt, float secret) {
        return "bifir";
    }
}
