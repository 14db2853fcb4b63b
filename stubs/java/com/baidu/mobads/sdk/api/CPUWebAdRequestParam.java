/*
 * Stand-in for the Baidu Mobads ad SDK class of this name, which is not served: only the members the project calls,
 * written from its callers.
 * The settings of a content-feed request.
 */
package com.baidu.mobads.sdk.api;

public class CPUWebAdRequestParam {
    private final CpuLpFontSize lpFontSize;
    private final String customUserId;

    private CPUWebAdRequestParam(CpuLpFontSize lpFontSize, String customUserId) {
        this.lpFontSize = lpFontSize;
        this.customUserId = customUserId;
    }

    public static class Builder {
        private CpuLpFontSize lpFontSize;
        private String customUserId;

        public Builder setLpFontSize(CpuLpFontSize lpFontSize) {
            this.lpFontSize = lpFontSize;
            return this;
        }

        public Builder setCustomUserId(String customUserId) {
            this.customUserId = customUserId;
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam(lpFontSize, customUserId);
        }
    }
}
