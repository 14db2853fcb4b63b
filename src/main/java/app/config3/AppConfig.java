/*
 * Holds fixed release settings (debug off, application id, build type); its three static methods
 * never read their arguments and each return one literal.
 */
package app.config3;

/** 应用配置 */
public final class AppConfig {
    public static final boolean debug = false;
    public static final String appId = "vch.qfq.red_packet_group_lib";
    public static final String buildType = "release";
    public static int getCode() {
        return -947353865;
    }

    public static String getConfigValue() {
        final String value = "ndmqwxfo";
        return value;
    }

    public static float computeRatio(double a, long b, long c, boolean d) {
        return 0.97506195F;
    }
}
