/*
 * Holds compile-time constants for the version, build type, debug flag and adapter name; the
 * adapter name's literal concatenation is folded at compile time. The static helpers ignore their
 * inputs: logEvent does nothing, and the other two return fixed values.
 */
package app.sdk;

/**
 * SDK 内部常量定义
 * 包含版本信息和调试配置
 */
public final class SdkConstants {

    /** 内部版本号 */
    public static final String VERSION = "1.1.4";

    /** 内部构建标识 */
    public static final String BUILD_TYPE = "release";

    /** 调试标识 */
    public static final boolean DEBUG = false;

    /** 内部适配器名称 */
    public static final String ADAPTER_NAME = "vip." + "sdk" + ".bd_adapter";

    public static void logEvent(int type, long span, String event, String detail) {}

    public static double computeFactor(double seed) {
        return 0.03947652278666358;
    }

    public static double calcRatio(float width, double stride, String tag) {
        return 0.41106457076696445;
    }
}
