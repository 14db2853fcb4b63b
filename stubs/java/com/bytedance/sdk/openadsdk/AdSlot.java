/*
 * Stand-in for the Pangle (ByteDance openadsdk) ad SDK class of this name, which is not served: only the members
 * the project calls, written from its callers. It holds the request's settings.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Only the code id, ad count and template size can be read back; the image size, deep link, ad
 * type, orientation, media extra and user ID are kept but never used, while the SDK sends them
 * with the request.
 */
public class AdSlot {
    private final Builder values;

    private AdSlot(Builder values) {
        this.values = values;
    }

    public String getCodeId() {
        return values.codeId;
    }

    public int getAdCount() {
        return values.adCount;
    }

    public float getExpressViewAcceptedWidth() {
        return values.expressWidth;
    }

    public float getExpressViewAcceptedHeight() {
        return values.expressHeight;
    }

    public static class Builder {
        private String codeId;
        private int adCount;
        private int imageWidth;
        private int imageHeight;
        private float expressWidth;
        private float expressHeight;
        private boolean supportDeepLink;
        private int nativeAdType;
        private int orientation;
        private String mediaExtra;
        private String userID;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setImageAcceptedSize(int imageWidth, int imageHeight) {
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float expressWidth, float expressHeight) {
            this.expressWidth = expressWidth;
            this.expressHeight = expressHeight;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            this.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setNativeAdType(int nativeAdType) {
            this.nativeAdType = nativeAdType;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            this.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setUserID(String userID) {
            this.userID = userID;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
