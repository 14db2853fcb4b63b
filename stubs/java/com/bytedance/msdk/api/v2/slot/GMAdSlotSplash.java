/*
 * Stand-in for the GroMore (ByteDance mediation) ad SDK class of this name, which is not served: only the members
 * the project calls, written from its callers. It holds the request's settings.
 */
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

/**
 * Keeps the builder's settings but neither exposes nor reads any of them, so the timeout, size,
 * volume and extras change nothing here, unlike GroMore, which sends them with the splash request.
 */
public class GMAdSlotSplash {
    private final Builder values;

    private GMAdSlotSplash(Builder values) {
        this.values = values;
    }

    public static class Builder {
        private GMAdSlotBaiduOption baiduOption;
        private int imageWidth;
        private int imageHeight;
        private boolean muted;
        private float volume;
        private int timeOut;
        private int splashButtonType;
        private int downloadType;
        private boolean bidNotify;
        private java.util.Map<String, Object> extraObjects = new java.util.HashMap<>();

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption baiduOption) {
            this.baiduOption = baiduOption;
            return this;
        }

        public Builder setImageAdSize(int imageWidth, int imageHeight) {
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public Builder setSplashButtonType(int splashButtonType) {
            this.splashButtonType = splashButtonType;
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            this.downloadType = downloadType;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            extraObjects.put(key, value);
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash(this);
        }
    }
}
