/*
 * Stand-in for the GroMore (ByteDance mediation) ad SDK class of this name, which is not served: only the members
 * the project calls, written from its callers. It holds the request's settings.
 */
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

/**
 * The stub keeps the builder but has no getter for any setting, and GMRewardAd.loadAd ignores the
 * slot, unlike the real SDK, which sends these settings, custom data included, with the request.
 */
public class GMAdSlotRewardVideo {
    private final Builder values;

    private GMAdSlotRewardVideo(Builder values) {
        this.values = values;
    }

    public static class Builder {
        private boolean muted;
        private float volume;
        private GMAdSlotGDTOption gdtOption;
        private GMAdSlotBaiduOption baiduOption;
        private java.util.Map<String, String> customData = new java.util.HashMap<>();
        private String rewardName;
        private int rewardAmount;
        private String userID;
        private boolean useSurfaceView;
        private int orientation;
        private int downloadType;
        private boolean bidNotify;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption gdtOption) {
            this.gdtOption = gdtOption;
            return this;
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption baiduOption) {
            this.baiduOption = baiduOption;
            return this;
        }

        public Builder setCustomData(java.util.Map<String, String> customData) {
            this.customData = customData;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserID(String userID) {
            this.userID = userID;
            return this;
        }

        public Builder setUseSurfaceView(boolean useSurfaceView) {
            this.useSurfaceView = useSurfaceView;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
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

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo(this);
        }
    }
}
