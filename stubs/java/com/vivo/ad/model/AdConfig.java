/*
 * Stand-in for the vivo ad SDK class of this name, which is not served: only the members the project calls,
 * written from its callers. An ad's settings: which of its parts are clickable, one bit each.
 */
package com.vivo.ad.model;

public class AdConfig {
    private final int clickableCtl;

    public AdConfig(int clickableCtl) {
        this.clickableCtl = clickableCtl;
    }

    public int getClickableCtl() {
        return clickableCtl;
    }
}
