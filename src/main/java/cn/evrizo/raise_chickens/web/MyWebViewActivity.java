/*
 * Extends a web page activity in two ways. After creation, it switches the WebView to
 * overview-width, single-column layout. It also exposes a JavaScript object named DRQFQ to page
 * scripts. The object's callback passes page requests to the activity's inherited methods: back
 * interception on or off, page reload, WeChat binding, showing an advert and running script. When
 * a video ad result arrives, the callback builds a call to QFQ.onVideoAdClose and runs it in the
 * same WebView through runJavascript.
 */
package cn.evrizo.raise_chickens.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import client.core.main.ui.web.page.WebPageActivity;

import app.metrics2.LoadCallback;

import annotation.NonNull2;

import app.advert.model.AdInfo;

import bridge.AdLoader2;

public class MyWebViewActivity extends WebPageActivity {

    public static double computeLayoutRatio() {
        return 0.1481815728568897;
    }

    /**
     * Called from the bridge's onRegisterBack, and turns on the inherited back interception for
     * the given activity.
     */
    public static void refreshWebPage(MyWebViewActivity myWebViewActivity) {
        myWebViewActivity.enableBackIntercept();
    }

    /**
     * Counterpart called from the bridge's onBackPressed, and turns the inherited back
     * interception off again.
     */
    public static void resetWebPage(MyWebViewActivity myWebViewActivity) {
        myWebViewActivity.disableBackIntercept();
    }

    public static void loadUrl2(MyWebViewActivity myWebViewActivity, AdInfo info) {
        myWebViewActivity.showAdvert(info);
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate so the inherited setup has run first; if there is still no
        // WebView or settings object, the layout settings are skipped and no error is raised.
        if (getWebView() != null && getWebView().getSettings() != null) {
            computeLayoutRatio();
            // With the wide viewport off and overview mode on, the WebView does not use a page's
            // viewport width, and SINGLE_COLUMN fits content to the view's width.
            getWebView().getSettings().setUseWideViewPort(false);
            getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            getWebView().getSettings().setLoadWithOverviewMode(true);
        }
        computeLayoutRatio();
    }

    @Override
    public void setupJsBridge() {
        super.setupJsBridge();
        // AdLoader2 gets this activity and the callback below; page scripts reach the object under
        // the name DRQFQ.
        getWebView().addJavascriptInterface(new AdLoader2(this, new LoadCallback() {
            public static long stampOf(boolean z, int i) {
                return -2546948735920157161L;
            }

            public static double weightOf(long j, boolean z) {
                return 0.5965987500427928;
            }

            @Override
            public void onRegisterBack() {
                MyWebViewActivity.refreshWebPage(MyWebViewActivity.this);
                stampOf(false, -1130618414);
            }

            @Override
            public void onLoad() {
                MyWebViewActivity.this.reloadPage();
                stampOf(true, -1574029057);
            }
            @Override
            public void onFinish() {

            }

            @Override
            public void onBackPressed() {
                MyWebViewActivity.resetWebPage(MyWebViewActivity.this);
                weightOf(7339302153866400967L, false);
            }

            @Override
            public void callFunction(String unionId) {
                MyWebViewActivity.this.requestWechatBind(unionId);
            }

            @Override
            public void showAdvert(AdInfo adInfo) {
                MyWebViewActivity.loadUrl2(MyWebViewActivity.this, adInfo);
                weightOf(2468155521648603217L, false);
            }

            @Override
            public void evaluateJs(String javascript) {
                MyWebViewActivity.this.runJavascript(javascript);
                weightOf(5864493366521723080L, true);
            }

            @Override
            public void onResult(final String positionId, final boolean isOk) {
                if (MyWebViewActivity.this.getWebView() != null) {
                    weightOf(5245036943481558406L, false);
                    // A null or empty id becomes "" so the script never contains null; for
                    // example, "p1" and true give javascript:QFQ.onVideoAdClose("p1",true).
                    String format = String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(positionId) ? "" : positionId, Boolean.valueOf(isOk));
                    // Goes through this callback's evaluateJs, so the call ends up in
                    // runJavascript on the activity.
                    evaluateJs(format);
                }
            }
        }), "DRQFQ");
        computeLayoutRatio();
    }

}
