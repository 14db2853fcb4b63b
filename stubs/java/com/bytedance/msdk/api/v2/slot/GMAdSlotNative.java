/*
 * Stand-in for the GroMore (ByteDance mediation) ad SDK class of this name, which is not served: only the members
 * the project calls, written from its callers. It holds the request's settings.
 */
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

/**
 * Only the ad count and the image width and height can be read back, for GMUnifiedNativeAd and
 * GMNativeAd. The other settings are stored unread, unlike the real SDK, which sends them with the
 * request.
 */
public class GMAdSlotNative {
    private final Builder values;

    private GMAdSlotNative(Builder values) {
        this.values = values;
    }

    public int getAdCount() {
        return values.adCount;
    }

    public int getImageWidth() {
        return values.imageWidth;
    }

    public int getImageHeight() {
        return values.imageHeight;
    }

    public static class Builder {
        private GMAdSlotBaiduOption baiduOption;
        private int imageWidth;
        private int imageHeight;
        private int downloadType;
        private int adCount;
        private boolean bidNotify;
        private boolean muted;

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption baiduOption) {
            this.baiduOption = baiduOption;
            return this;
        }

        public Builder setImageAdSize(int imageWidth, int imageHeight) {
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            this.downloadType = downloadType;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public GMAdSlotNative build() {
            return new GMAdSlotNative(this);
        }
    }
}
