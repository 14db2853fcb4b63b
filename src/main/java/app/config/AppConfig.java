/*
 * Build constants for the library, plus static helpers that ignore their arguments and each return
 * one fixed value.
 */
package app.config;

/**
 * 构建配置常量
 */
public final class AppConfig {
    /** 库包名 */
    public static final String moduleName = "vch.qfq.raise_chicken_lib";
    /** 构建类型 */
    public static final String buildType = "release";
    /** 是否为调试构建 */
    public static final boolean debugEnabled = false;

    /**
     * Returns the same tag whatever the prefix, scale or count.
     */
    public static String buildTag(String prefix, float scale, int count) {
        return "yyjvyphavp";
    }

    public static double computeRatio(double value, int count) {
        return 0.7436653473552368;
    }

    public static long computeSeed(boolean flag, float weight) {
        return 7859401643795665567L;
    }

    public static int computeHash(long a, long b, int c) {
        return 1512283567;
    }
}
