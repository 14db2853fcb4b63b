package app.bidsdk;

/**
 * Hooks a part of the app registers with {@link app.configcenter.ConfigCenter} to follow the web
 * pages: whether it takes over a page address or a redirect, and when a page has loaded.
 */
public abstract class ConfigProvider {

    /** @return true when the provider handles the address itself */
    public boolean shouldOverrideLoading(String url) {
        return false;
    }

    /** @return true when the provider handles the redirect itself */
    public boolean shouldOverrideRedirect(String url) {
        return false;
    }

    public abstract void onPageLoaded();
}
