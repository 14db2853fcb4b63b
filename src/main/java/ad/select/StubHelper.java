/*
 * Offers two static methods that ignore their arguments and return fixed values.
 */
package ad.select;

public final class StubHelper {
    public static float touch(float f, double v , boolean z, boolean z1){
        return 0.67335683F;
    }

    public static double weigh(boolean z , String z1, long l){
        return 0.9584384153190483;
    }
}
