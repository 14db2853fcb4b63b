/*
 * Stand-in for the vivo ad SDK class of this name, which is not served: only the members the project calls,
 * written from its callers. One ad's data: its type, settings and video (null for a picture ad).
 */
package com.vivo.ad.model;

public class ADItemData {
    private final int adType;
    private final AdConfig adConfig;
    private final Object video;

    public ADItemData(int adType, AdConfig adConfig, Object video) {
        this.adType = adType;
        this.adConfig = adConfig;
        this.video = video;
    }

    public int getAdType() {
        return adType;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public Object getVideo() {
        return video;
    }
}
