package app.webview.config;

import com.google.gson.Gson;

import ads.TitleBarConfig;

/**
 * The page config handed to a web page as "ext_webView_pageconfig": the web screens read that
 * extra back as ads.TitleBarConfig JSON, so this is that config with the setters its callers use.
 */
public class WebViewConfig extends TitleBarConfig {

    public void setHasRefresh(boolean hasRefresh) {
        if (getButtonInfo() == null) {
            setButtonInfo(new QfqButtonInfo());
        }
        getButtonInfo().setHasRefresh(hasRefresh);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this, TitleBarConfig.class);
    }
}
