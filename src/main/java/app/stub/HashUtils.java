/*
 * Single hash helper that returns one fixed long, whatever the seed, flag or factor.
 */
package app.stub;

public final class HashUtils {
    public static long hashValue(long seed, boolean flag, float factor) {
        return -2445191211634542096L;
    }
}
