/*
 * Stand-in for the vivo ad SDK class of this name, which is not served: only the members the project calls,
 * written from its callers. Where an ad's landing page returns to (back URL and its button label).
 */
package com.vivo.mobilead.model;

public class BackUrlInfo {
    private final String backUrl;
    private final String label;

    public BackUrlInfo(String backUrl, String label) {
        this.backUrl = backUrl;
        this.label = label;
    }
}
