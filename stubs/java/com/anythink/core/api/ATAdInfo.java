/*
 * Stand-in for the TopOn (AnyThink) ad SDK class of this name, which is not served: only the members the project
 * calls, written from its callers.
 * What a shown ad was: the stand-in's ads come from no known network (firm id 0), bid no price, and carry the
 * placement id they were requested with and a new show id.
 */
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String placementId;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public double getEcpm() {
        return 0;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }
}
