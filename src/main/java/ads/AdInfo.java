/*
 * Serializable holder for one ad slot's identity and display data. The constructor fixes the id,
 * channel and render type. Every other field stays null until its setter runs.
 * AdReportBuilder.create reads getAdId and getChannel from this object to fill a report's codeId
 * and platform.
 */
package ads;

import java.io.Serializable;

public class AdInfo implements Serializable {

    private String adId;
    private String channel;
    private String adModule;
    private String desc;
    private int renderType;
    private String source;
    private String adModuleName;

    /**
     * Leaves adModule, desc, source and adModuleName null, so callers that need them must call the
     * matching setters after construction.
     */
    public AdInfo(String adId, String channel, int renderType) {
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getChannel() {
        return channel;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getDesc() {
        return desc;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
