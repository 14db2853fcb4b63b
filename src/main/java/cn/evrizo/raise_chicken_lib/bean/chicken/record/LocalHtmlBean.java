package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.graphics.drawable.Drawable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One entry of chicken_verify/data.json: a bundled page with its title, summary, asset path and
 * icon asset path. The icon drawable is loaded from the asset after parsing.
 */
public class LocalHtmlBean {
    private String title;
    private String content;
    private String url;
    private String iconUrl;
    private Drawable iconDrawable;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @JSONField(serialize = false, deserialize = false)
    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
    }
}
