/*
 * Stand-in for the GroMore (ByteDance mediation) ad SDK class of this name, which is not served: only the members
 * the project calls, written from its callers. It holds the SDK's settings.
 */
package com.bytedance.msdk.api.v2;

/**
 * Keeps the very builder passed to build() rather than a copy, so setter calls on that builder
 * after build() still change this config; nothing in this stub reads any setting back.
 */
public class GMAdConfig {
    private final Builder values;

    private GMAdConfig(Builder values) {
        this.values = values;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private boolean debug;
        private String publisherDid;
        private boolean openAdnTest;
        private GMConfigUserInfoForSegment configUserInfoForSegment;
        private GMPangleOption pangleOption;
        private GMPrivacyConfig privacyConfig;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setPublisherDid(String publisherDid) {
            this.publisherDid = publisherDid;
            return this;
        }

        public Builder setOpenAdnTest(boolean openAdnTest) {
            this.openAdnTest = openAdnTest;
            return this;
        }

        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment configUserInfoForSegment) {
            this.configUserInfoForSegment = configUserInfoForSegment;
            return this;
        }

        public Builder setPangleOption(GMPangleOption pangleOption) {
            this.pangleOption = pangleOption;
            return this;
        }

        public Builder setPrivacyConfig(GMPrivacyConfig privacyConfig) {
            this.privacyConfig = privacyConfig;
            return this;
        }

        public GMAdConfig build() {
            return new GMAdConfig(this);
        }
    }
}
