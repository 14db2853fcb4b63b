/*
 * Stand-in for the GroMore (ByteDance mediation) ad SDK class of this name, which is not served: only the members
 * the project calls, written from its callers. It holds the request's settings.
 */
package com.bytedance.msdk.api.v2.slot.paltform;

import com.bytedance.msdk.api.BaiduRequestParameters;

public class GMAdSlotBaiduOption {
    private final Builder values;

    private GMAdSlotBaiduOption(Builder values) {
        this.values = values;
    }

    public static class Builder {
        private BaiduRequestParameters baiduRequestParameters;

        public Builder setBaiduRequestParameters(BaiduRequestParameters baiduRequestParameters) {
            this.baiduRequestParameters = baiduRequestParameters;
            return this;
        }

        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption(this);
        }
    }
}
