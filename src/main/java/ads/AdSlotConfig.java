/*
 * Holds four string settings for an ad slot (media id, splash, reward and channel), filled either
 * through the setters or through the nested Builder, whose build() copies its own fields into a
 * fresh instance. Several setters also call static helpers that ignore their arguments and return
 * fixed values. Those results are discarded, so assigning the field is the only lasting effect. No
 * field is checked, so any of them may stay null.
 */
package ads;

public class AdSlotConfig {
    private String mediaId;
    private String splash;
    private String reward;
    private String channel;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setReward(String reward) {
        this.reward = reward;
        // describeReward ignores both arguments and returns a constant, and nothing here keeps its
        // result.
        describeReward(true, -1140689442);
    }

    public void setSplash(String splash) {
        this.splash = splash;
        // The boolean from isSplashReady is discarded, so the splash field is set whatever it
        // reports.
        isSplashReady();
    }

    public static String describeReward(boolean ready, int count) {
        return "cyvvlvv";
    }

    public static int defaultVersion() {
        return 202125667;
    }

    public static boolean isSplashReady() {
        return true;
    }

    /**
     * 广告对象的参数，并通过Builder建造
     */
    public static class Builder {
        private String mediaId;
        private String splash;
        private String reward;
        private String channel;

        /**
         * Each call creates a new AdSlotConfig, so one Builder can produce several configs, and
         * later setter calls on the builder leave configs already built unchanged.
         */
        public AdSlotConfig build() {
            AdSlotConfig adSlotConfig = new AdSlotConfig();
            logBuild("qcw", false, 0.45236725F);
            adSlotConfig.channel = channel;
            adSlotConfig.mediaId = mediaId;
            adSlotConfig.reward = reward;
            adSlotConfig.splash = splash;
            logBuild("wgc", true, 0.66989064F);
            return adSlotConfig;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            computeBuildId(-9075701480584253487L, 2024241000836066518L, 944675824, 0.027453125F);
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            computeBuildId(-7371596292895224775L, 3804431836316596422L, -623087316, 0.79475725F);
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            logBuild("njwmyyvdb", true, 0.33734405F);
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            computeBuildId(1539585417280325667L, -6276774571482794575L, -495534895, 0.48549753F);
            return this;
        }

        /**
         * Returns the same constant for every input, and the builder setters that call it keep
         * nothing from it.
         */
        public static long computeBuildId(long seedA, long seedB, int level, float ratio) {
            return 2090453830714752952L;
        }

        public static long logBuild(String tag, boolean ok, float ratio) {
            return -8125558735493507852L;
        }
    }
}
