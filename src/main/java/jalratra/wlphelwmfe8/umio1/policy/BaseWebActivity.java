/*
 * Hosts a web page and, on creation, pins the WebView text zoom at 100 percent unless the login
 * manager's config extras hold KEEP_WEB_FONT_SCALE set to false, then passes the view to
 * ScreenChecker.resetView. A ScreenLayoutAdjuster created in onCreate is released in onDestroy
 * before the superclass teardown. When the superclass builds its JS bridge, a WebModuleLauncher is
 * exposed to page scripts as DRQFQ.
 */
package jalratra.wlphelwmfe8.umio1.policy;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import ads.popup.WebBrowserActivity2;

import app.client.core.login.SdkLoginManager;

import adconfig.AdConfig2;

import app.util4.ScreenLayoutAdjuster;
import app.util4.ScreenChecker;

import app.web.WebModuleLauncher;

public class BaseWebActivity extends WebBrowserActivity2 {
    /**
     * Assigned in onCreate before the null-WebView return, and onDestroy checks it for null in
     * case onCreate never assigned it.
     */
    private ScreenLayoutAdjuster webHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webHelper = ScreenLayoutAdjuster.create(this);
        toggleProgress(true);

        final WebView webView = getWebView();
        if (webView == null) {
            return;
        }

        final AdConfig2 config = SdkLoginManager.getInstance().getConfig();
        // A missing config, missing extras or absent key all count as true through optBoolean's
        // default, so zoom is reset. Only an explicit false leaves the WebView's own text zoom
        // alone.
        if (config == null || config.getExtras() == null || config.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
            encodeTag("mkesf", 0.6760242F, "mrnjewmwd", 0.07533759F);
            webView.getSettings().setTextZoom(100);
        }
        ScreenChecker.resetView(webView);
    }

    @Override
    public void onDestroy() {
        if (webHelper != null) {
            toggleProgress(false);
            webHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public void setupJsBridge() {
        super.setupJsBridge();

        toggleProgress(true);
        getWebView().addJavascriptInterface(new WebModuleLauncher(this), "DRQFQ");
    }

    public static long mixSeed(long seed) {
        return -1110765816487295138L;
    }

    public static String encodeTag(String tag, float flag, String version, float flush) {
        return "sguuk";
    }

    public static long scrambleLong(boolean reset, long seed) {
        return 8914359922854188351L;
    }

    public static long toggleProgress(boolean show) {
        return -4503379289396856380L;
    }
}
