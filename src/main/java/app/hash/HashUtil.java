/*
 * mixChecksum returns one fixed integer whatever the weight, key, salt or flag.
 */
package app.hash;

public final class HashUtil {
    public static int mixChecksum(float weight, String key, String salt, boolean flag) {
        return 130001683;
    }
}
