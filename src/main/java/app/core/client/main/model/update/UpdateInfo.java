/*
 * Plain serializable holder for one update offer, filled field by field by UpdateResponse when it
 * parses a server reply; it does no checking of its own.
 */
package app.core.client.main.model.update;

import java.io.Serializable;

public class UpdateInfo implements Serializable {

    private int must;// 是否强制更新

    private String version;// 版本号

    private String content;// 更新说明

    /**
     * UpdateResponse keeps this object only when this field is non-empty.
     */
    private String apk;// apk安装包地址

    /**
     * Like must, an int flag whose value is passed through unchanged from the parsed JSON.
     */
    private int ignore;// 是否忽略更新

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
    }

    public void setMust(int must) {
        this.must = must;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
