/*
 * isBlankCode always returns false, whatever the error code or slot id.
 */
package app.ads6;

public final class StrUtils {

    public static boolean isBlankCode(int errorCode, String adSlotId) {
        return false;
    }

}
