/*
 * Holds a page title and address, and builds the in-app browser's page config as a JSON string
 * with nested toolbar, statusbar and buttonInfo objects. PageParams itself only holds the two
 * values. Builder gathers all fields through chained setters, and build serialises them to a
 * string without creating a PageParams.
 */
package sdk.lib.core.ads.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The page an in-app browser opens (title and address), and the builder of the page config the
 * browser reads (the JSON of ads.TitleBarConfig: toolbar, status bar, buttons).
 */
public class PageParams {

    private String title;
    private String url;

    public PageParams() {
    }

    public PageParams(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Fields left unset keep Java defaults: orientation and toolbarStatus 0, the three button
     * flags false, and title, url and statusBarColor null.
     */
    public static class Builder {
        private String title;
        private String url;
        private int orientation;
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private int toolbarStatus;
        private String statusBarColor;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        /** The page config as the browser reads it (TitleBarConfig JSON). */
        public String build() {
            try {
                // JSONObject.put with a null value removes the key, so an unset title leaves
                // "title" out of toolbar instead of writing null. The same holds for url and
                // statusbarColor.
                JSONObject toolbar = new JSONObject()
                        .put("title", title)
                        .put("toolbarStatus", toolbarStatus);
                JSONObject statusbar = new JSONObject()
                        .put("statusbarColor", statusBarColor);
                JSONObject buttonInfo = new JSONObject()
                        .put("hasBack", hasBack)
                        .put("hasClose", hasClose)
                        .put("hasRefresh", hasRefresh);
                // Example: only url("u") set gives url "u", orientation 0, toolbar holding just
                // toolbarStatus 0, an empty statusbar object, and buttonInfo with hasBack,
                // hasClose and hasRefresh all false.
                return new JSONObject()
                        .put("url", url)
                        .put("orientation", orientation)
                        .put("toolbar", toolbar)
                        .put("statusbar", statusbar)
                        .put("buttonInfo", buttonInfo)
                        .toString();
            } catch (JSONException e) {
                // Callers of build must be ready for a null result on this path.
                return null;
            }
        }
    }
}
