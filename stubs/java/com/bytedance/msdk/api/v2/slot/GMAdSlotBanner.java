/*
 * Stand-in for the GroMore (ByteDance mediation) ad SDK class of this name, which is not served: only the members
 * the project calls, written from its callers. It holds the request's settings.
 */
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

/**
 * The stub keeps the builder but has no getter for any setting, so none of them reaches a request,
 * unlike the real SDK, which sends them with the banner request.
 */
public class GMAdSlotBanner {
    private final Builder values;

    private GMAdSlotBanner(Builder values) {
        this.values = values;
    }

    public static class Builder {
        private GMAdSlotBaiduOption baiduOption;
        private int bannerSize;
        private int imageWidth;
        private int imageHeight;
        private int refreshTime;
        private boolean allowShowCloseBtn;
        private boolean bidNotify;

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption baiduOption) {
            this.baiduOption = baiduOption;
            return this;
        }

        public Builder setBannerSize(int bannerSize) {
            this.bannerSize = bannerSize;
            return this;
        }

        public Builder setImageAdSize(int imageWidth, int imageHeight) {
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            return this;
        }

        public Builder setRefreshTime(int refreshTime) {
            this.refreshTime = refreshTime;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allowShowCloseBtn) {
            this.allowShowCloseBtn = allowShowCloseBtn;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public GMAdSlotBanner build() {
            return new GMAdSlotBanner(this);
        }
    }
}
