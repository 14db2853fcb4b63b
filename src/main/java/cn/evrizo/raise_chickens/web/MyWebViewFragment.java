/*
 * Fragment version of the web page that also exposes a DRQFQ JavaScript object. newInstance packs
 * a module config's URL, plus its extra settings as JSON, into the arguments. registerJsInterfaces
 * attaches a callback that maps page requests to the fragment's inherited methods. Here, both the
 * register-back and back-pressed requests lead to exit calls on the page (requestExit and
 * exitPage). Video ad results are sent back as a QFQ.onVideoAdClose call, queued on the WebView
 * with loadUrlLater.
 */
package cn.evrizo.raise_chickens.web;

import android.os.Bundle;
import android.text.TextUtils;

import app.advert.web.WebPageFragment;

import ads.popup.web.PageWebView;

import app.metrics2.LoadCallback;

import app.advert.model.AdInfo;

import bridge.AdLoader2;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class MyWebViewFragment extends WebPageFragment {

    /**
     * Called from the bridge's onRegisterBack; despite its name, it asks the fragment to exit
     * through requestExit.
     */
    public static void refreshWebPage(MyWebViewFragment fragment) {
        fragment.requestExit();
    }

    public static void loadUrl3(MyWebViewFragment fragment, AdInfo info) {
        fragment.updateAdView(info);
    }

    /**
     * Called from the bridge's onBackPressed; despite its name, it leaves the page through
     * exitPage.
     */
    public static void initWebSettings(MyWebViewFragment fragment) {
        fragment.exitPage();
    }

    /**
     * pageConfig must not be null. The URL is always stored, but the pageconfig key is only added
     * when the extra settings serialize to a non-empty string, so readers must handle its absence.
     */
    public static MyWebViewFragment newInstance(QfqModuleConfig pageConfig) {
        Bundle args = new Bundle();
        getModuleKey();
        args.putString("ext_webView_from_url", pageConfig.getUrl());
        String json = QfqStringUtil.toJson(pageConfig.getExt());
        if (!TextUtils.isEmpty(json)) {
            args.putString("ext_webView_pageconfig", json);
        }
        getModuleKey();
        MyWebViewFragment fragment = new MyWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        // Exposed under the same DRQFQ name the activity uses.
        getWebView().addJavascriptInterface(new AdLoader2(this, new LoadCallback() {
            public static void recordFlag(String flag, int dfi) {

            }

            public static void markState() {

            }

            public static int stampOf(boolean z, int i) {
                return 1729694080;
            }

            @Override
            public void onRegisterBack() {
                MyWebViewFragment.refreshWebPage(MyWebViewFragment.this);
                recordFlag("jvltoowjup", 287117035);
            }

            @Override
            public void onLoad() {
                MyWebViewFragment.this.reloadPage();
                recordFlag("fgftcfqikv", 131041896);
            }

            @Override
            public void onFinish() {

            }
            @Override
            public void onBackPressed() {
                MyWebViewFragment.initWebSettings(MyWebViewFragment.this);
                markState();
            }

            @Override
            public void callFunction(String unionId) {
                MyWebViewFragment.this.startWechatBind(unionId);
                stampOf(true, 861957616);
            }

            @Override
            public void showAdvert(AdInfo adInfo) {
                MyWebViewFragment.loadUrl3(MyWebViewFragment.this, adInfo);
            }

            @Override
            public void evaluateJs(String javascript) {
                // The explicit MyWebViewFragment.this qualifier reaches the fragment's own
                // evaluateJs; calling this method unqualified would call itself again without end.
                MyWebViewFragment.this.evaluateJs(javascript);
                recordFlag("srdlmcqia", 2074932589);
            }

            @Override
            public void onResult(final String positionId, final boolean isOk) {
                if (MyWebViewFragment.this.getWebView() != null) {
                    markState();
                    // An empty id is sent as "". The cast needs the WebView to be a PageWebView,
                    // and a different WebView type throws ClassCastException here.
                    String format = String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(positionId) ? "" : positionId, Boolean.valueOf(isOk));
                    ((PageWebView) MyWebViewFragment.this.getWebView()).loadUrlLater(format);
                }
            }
        }), "DRQFQ");
        getModuleKey();
    }

    public static String getModuleKey() {
        return "airf";
    }

}
