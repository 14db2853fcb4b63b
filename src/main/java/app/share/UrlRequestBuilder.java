/*
 * Builds the settings for a web page through chained setters that each return this: the address
 * and target screen, plus title bar, buttons and display flags. The title bar and button info
 * objects are created on first use by the private helpers. toString turns the whole object into
 * JSON with Gson.
 */
package app.share;

import com.google.gson.Gson;

import ads.TitleBarConfig;

/**
 * A web page to open (ShareService.initShareSdk / openWebPage): its address, the screen that shows
 * it, and the page config handed over as "ext_webView_pageconfig" ({@link #toString()}, the
 * TitleBarConfig JSON the web screens read back).
 */
public class UrlRequestBuilder extends TitleBarConfig {

    /**
     * Transient, so Gson leaves the address and target class out of the JSON; a config read back
     * from that JSON has both null until they are set again.
     */
    private transient String url;
    private transient Class targetClass;
    /**
     * Not transient, so these three flags are written into the page config JSON.
     */
    private boolean fullScreen;
    private boolean landscape;
    private boolean showShareButton;

    public UrlRequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public UrlRequestBuilder url(String url) {
        return setUrl(url);
    }

    public UrlRequestBuilder withPath(String url) {
        return setUrl(url);
    }

    public String getUrl() {
        return url;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public UrlRequestBuilder setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    /**
     * Creates the toolbar on first use, so setTitle and backgroundColor work without an earlier
     * setShowTitleBar(true).
     */
    private QfqToolbar toolbar() {
        if (getToolbar() == null) {
            setToolbar(new QfqToolbar());
        }
        return getToolbar();
    }

    /** The page shows a title bar, or none. */
    public UrlRequestBuilder setShowTitleBar(boolean show) {
        if (show) {
            toolbar();
        } else {
            // Dropping the toolbar also drops any title and colour set before it. A later setTitle
            // brings back a fresh toolbar, so put the hiding call last.
            setToolbar(null);
        }
        return this;
    }

    public UrlRequestBuilder setHasTitleBar(boolean show) {
        return setShowTitleBar(show);
    }

    public UrlRequestBuilder hideTitle(boolean hide) {
        return setShowTitleBar(!hide);
    }

    public UrlRequestBuilder build(boolean showTitleBar) {
        return setShowTitleBar(showTitleBar);
    }

    /**
     * The same lazy creation, for the back and refresh button settings.
     */
    private QfqButtonInfo buttons() {
        if (getButtonInfo() == null) {
            setButtonInfo(new QfqButtonInfo());
        }
        return getButtonInfo();
    }

    public UrlRequestBuilder setHasBack(boolean hasBack) {
        buttons().setHasBack(hasBack);
        return this;
    }

    public UrlRequestBuilder setHasRefresh(boolean hasRefresh) {
        buttons().setHasRefresh(hasRefresh);
        return this;
    }

    public UrlRequestBuilder setTitle(String title) {
        toolbar().setTitle(title);
        return this;
    }

    public UrlRequestBuilder backgroundColor(String color) {
        toolbar().setToolbarBgColor(color);
        return this;
    }

    public UrlRequestBuilder setShowShareButton(boolean showShareButton) {
        this.showShareButton = showShareButton;
        return this;
    }

    public UrlRequestBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public UrlRequestBuilder setLandscape(boolean landscape) {
        this.landscape = landscape;
        return this;
    }

    @Override
    public String toString() {
        // A new Gson is built on each call; inherited fields are serialized as well, except
        // transient ones.
        return new Gson().toJson(this);
    }
}
