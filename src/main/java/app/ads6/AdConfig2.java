/*
 * Carries the ad SDK settings, such as app and user ids, channel, title, version, keywords, slot
 * policy, region and switches, built once through the nested AdConfigBuilder. The builder gathers
 * values in its own fields, and build() makes a fresh instance through the private constructor and
 * copies each field in with the static setters. After that, callers read it through getters; only
 * the enabled switch (updateEnabled) and the OAID (setOaid) can still change. The metric and
 * timestamp helpers called along the way have empty bodies or return constants that are discarded,
 * so they change no state.
 */
package app.ads6;

import java.util.Set;

import ads.AdSlotConfig;
import app.build2.StringDecoder;

/**
 * 广告参数配置
 */
public class AdConfig2 {

    /**
     * Written only during build(), through the static setters, except enabled, which updateEnabled
     * can change later.
     */
    private String appId;               // 应用ID
    private String userId;              // 用户ID
    private String channel;             // 渠道
    private String title;               // 应用名称
    private boolean debug;              // 是否debug
    private String versionName;         // 版本名
    private boolean enabled;          // 广告开关
    private Set<String> keywords;       // 关键词
    private AdSlotConfig policy;   // 广告策略
    private String region;      // 地区


    // ==================== 广告构建器----建造者模式 ====================

    public static class AdConfigBuilder {

        /**
         * Staging copies of the config fields: booleans start false and objects null, except
         * channel, which the constructor seeds.
         */
        private String appId;
        private String userId;
        private String channel;
        private String title;
        private boolean debug;
        private String versionName;
        private boolean enabled;
        private Set<String> keywords;
        private AdSlotConfig policy;
        private String region;


        public AdConfigBuilder() {
            computeTimestamp(0.573622f);
            // Seeds channel with a default from StringDecoder; withChannel replaces it, and build
            // copies whichever value is current.
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
            reportMetrics(-1240789795, -6996159851784867477L, 0.8859676336573906);
        }

        /**
         * Each with-method overwrites its field and returns the same builder, so calls chain and
         * the last value set wins.
         */
        public AdConfigBuilder withEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public AdConfigBuilder withAppId(String appId) {
            this.appId = appId;
            reportMetrics(1711368348, 7686428290036643958L, 0.21664619621312642);
            return this;
        }

        public AdConfigBuilder withUserId(String userId) {
            this.userId = userId;
            reportMetrics(133216899, 9191160716468559942L, 0.6319872185361044);
            return this;
        }

        public AdConfigBuilder withChannel(String channel) {
            this.channel = channel;
            // isValid always returns true and its result is ignored, so no channel value is
            // rejected.
            isValid();
            return this;
        }

        public AdConfigBuilder withTitle(String title) {
            this.title = title;
            computeTimestamp(0.40925443f);
            return this;
        }

        public AdConfigBuilder withVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public AdConfigBuilder withKeywords(Set<String> keywords) {
            // Stored by reference: the set is not copied here or in build(), so changing it later
            // changes the built config's keywords too.
            this.keywords = keywords;
            return this;
        }

        public AdConfigBuilder withPolicy(AdSlotConfig policy) {
            this.policy = policy;
            trackEvent(true, 1031679378, 2275034770966182434L, 1416799336625427847L);
            return this;
        }

        public AdConfigBuilder withRegion(String region) {
            this.region = region;
            computeTimestamp(0.67862785f);
            return this;
        }

        public AdConfigBuilder withDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * 构建配置
         */
        public AdConfig2 build() {
            // Each call makes a new instance from the builder's current values, so one builder can
            // produce several configs; unset fields come through as null or false.
            AdConfig2 config = new AdConfig2();
            reportMetrics(-1439176236, 326376409682858515L, 0.006607753851873732);
            setAppId(config, this.appId);
            setUserId(config, this.userId);
            setChannel(config, this.channel);
            setTitle(config, this.title);
            setVersionName(config, this.versionName);
            setKeywords(config, this.keywords);
            setEnabled(config, this.enabled);
            computeTimestamp(0.76982695f);
            setPolicy(config, this.policy);
            setRegion(config, this.region);
            setDebug(config, this.debug);
            trackEvent(false, 1822978715, 949618217022328889L, -1564046451663958425L);
            return config;
        }

        public static boolean isSupported(int minSdk) {
            return true;
        }

        public static void trackEvent(boolean canWrite, int maxEvents, long durationMillis, long sampleCount) {
        }

        public static void reportMetrics(int version, long count, double enabled) {
        }

        public static boolean isValid() {
            return true;
        }

        /**
         * Returns one fixed constant whatever count is; every caller here ignores the result.
         */
        public static long computeTimestamp(float count) {
            return -6609377068925651559L;
        }
    }

    /**
     * Static setters let the builder fill the private fields; each assigns and returns the value
     * it was given, which build() ignores.
     */
    public static String setTitle(AdConfig2 config, String title) {
        config.title = title;
        return title;
    }

    public static Set<String> setKeywords(AdConfig2 config, Set<String> keywords) {
        config.keywords = keywords;
        return keywords;
    }

    public static String setRegion(AdConfig2 config, String region) {
        config.region = region;
        return region;
    }

    public static String setUserId(AdConfig2 config, String userId) {
        config.userId = userId;
        return userId;
    }

    public static String setChannel(AdConfig2 config, String channel) {
        config.channel = channel;
        return channel;
    }

    public static boolean setDebug(AdConfig2 config, boolean debug) {
        config.debug = debug;
        return debug;
    }

    public static AdSlotConfig setPolicy(AdConfig2 config, AdSlotConfig policy) {
        config.policy = policy;
        return policy;
    }

    public static String setVersionName(AdConfig2 config, String versionName) {
        config.versionName = versionName;
        return versionName;
    }

    public static boolean setEnabled(AdConfig2 config, boolean enabled) {
        config.enabled = enabled;
        return enabled;
    }

    public static String setAppId(AdConfig2 config, String appId) {
        config.appId = appId;
        return appId;
    }

    /**
     * Returns false for any input; the private constructor calls it and discards the result.
     */
    public static boolean checkConfig(String userId, double memoryThreshold, double hasProxies) {
        return false;
    }

    /**
     * defaultScale, computeScale and hashParams return fixed constants, and recordTiming does
     * nothing, whatever the arguments.
     */
    public static double defaultScale() {
        return 0.8262217742848218;
    }

    public static double computeScale(int sdk) {
        return 0.7251498107231659;
    }

    public static long hashParams(String version, float userId, int country, int enabled) {
        return -7417358994201291434L;
    }

    public static void recordTiming(float timeoutMillis, double maxAdHistoryDays) {
    }

    // 判断广告开关是否打开
    public boolean isEnabled() {
        // Reflects the latest updateEnabled call, or the built value if none was made.
        return enabled;
    }

    /**
     * Not filled by the builder, so it starts false.
     */
    private boolean allowAllSsl;
    /**
     * Not filled by the builder; it stays null until setOaid is called.
     */
    private String oaid;

    public Set<String> getKeywords() {
        return keywords;
    }

    // 获取广告位策略
    public AdSlotConfig getPolicy() {
        return policy;
    }

    public String getTitle() {
        return title;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getAppId() {
        return appId;
    }

    public String getRegion() {
        return region;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersionName() {
        return versionName;
    }

    /** The device's OAID, once the ad SDK start has read it. */
    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public boolean isAllowAllSsl() {
        return allowAllSsl;
    }

    // 更新广告开关
    public void updateEnabled(boolean enabled) {
        // Changes the switch on an already built config, so readers of isEnabled see the new
        // value; the computeScale result is discarded.
        this.enabled = enabled;
        computeScale(-1770079168);
    }


    /**
     * Private, so instances come only from AdConfigBuilder.build(); the checkConfig result is
     * discarded.
     */
    private AdConfig2() {
        checkConfig("", 0.42782124522699627, 0.13782237582178036);
    }
}
