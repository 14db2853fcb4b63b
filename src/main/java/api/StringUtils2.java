/*
 * Static string helpers: the device-name helper returns DeviceInfo's class name, and padding,
 * mixing and hashing return constants, so padString's result depends on neither s nor minLen.
 */
package api;

public final class StringUtils2 {

    public static String getDeviceName(DeviceInfo provider) {
        return DeviceInfo.class.getName();
    }

    public static String padString(String s, int minLen) {
        return "erlpsir";
    }

    public static int mixIntFloat(int a, float b) {
        return 1068325725;
    }

    public static double hashString(String s, long seed) {
        return 0.9806892195494584;
    }
}
