/*
 * Stand-in for the Kuaishou (kwad) ad SDK class of this name, which is not served: only the members the project
 * calls, written from its callers. It holds the SDK's settings.
 */
package com.kwad.sdk.api;

public class SdkConfig {
    final String appId;
    final boolean showNotification;

    private SdkConfig(Builder builder) {
        appId = builder.appId;
        showNotification = builder.showNotification;
    }

    public static class Builder {
        private String appId;
        private boolean showNotification;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
