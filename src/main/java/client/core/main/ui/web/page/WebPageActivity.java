/*
 * Hosts a web page in an activity and connects it to native features: the page can ask for device
 * data through a JavaScript interface, request an account bind, have banner and feed ad views
 * placed over it, and take over the back key. Every native reply reaches the page through
 * runJavascript, which posts a javascript: URL to the WebView. Data pushed while the activity is
 * paused is parked in pendingData and delivered by onResume. The bind flags are shared between
 * requestWechatBind and onBindResult, and the back-intercept flag is shared between the key
 * handlers and the enable/disable methods.
 */
package client.core.main.ui.web.page;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads6.AdLoader;
import app.ads6.BannerLoader;
import app.advert.model.AdInfo;
import battery.BatteryListener;
import events.AdConfig2;
import events.FactoryDataService;
import app.launcher.LauncherManager;
import app.util4.ToastUtils2;
import app.web2.BatteryWebBridge;
import app.wechat.LoginStateHolder;

import client.core.main.ResourceIds;
import app.core.main.ad.view.BannerAdView;
import app.core.main.ad.view.InterstitialAdView;

import jalratra.wlphelwmfe8.umio1.policy.BaseWebActivity;

public class WebPageActivity extends BaseWebActivity{

    /**
     * Holds only the latest undelivered push: a second push while paused overwrites the first, so
     * onResume sends just the newest.
     */
    private AdConfig2 pendingData;   // 缓存回调数据

    /**
     * Set in onResume and cleared in onPause; callJsWithData reads it to choose between sending
     * now and caching.
     */
    public boolean resumed;

    private BannerAdView bannerAdView;
    private InterstitialAdView feedAdView;
    /**
     * Page function name handed over by the bridge's onBatteryCallback; callJsWithData uses it as
     * the function to call.
     */
    private String jsCallback;
    // the one listener the battery bridge adds for this page, removed at destroy
    private final FactoryDataService batteryInfoListener = this::callJsWithData;

    /**
     * Created in onCreate; onDestroy drops everything still queued on it.
     */
    public Handler mainHandler;

    /**
     * True from a started bind request until a result that is not skipped arrives, so
     * requestWechatBind ignores further requests meanwhile.
     */
    private boolean bindingWechat;
    /**
     * When true, the back key and onBackPressed call the page's onBack() instead of leaving the
     * page.
     */
    public boolean backIntercepted;
    // 注册监听后收到的第一次结果忽略
    private boolean skipInitialResult;

        /**
         * Held for the whole of showAdvert so one call's remove-then-add of an ad view cannot
         * interleave with another's.
         */
        private Object viewLock = new Object();
        /**
         * Ad views are constructed with the activity taken from this reference.
         */
        public WeakReference<WebPageActivity> activityRef;

    /**
     * Picks the reply format from the callback name: empty or "bindWechatResult" gives
     * bindWechatResult(0|1); "afterBindAuthPlatform" gives two quoted strings, the second empty;
     * any other name gets one JSON string argument. A null result counts as failure. Example:
     * callback "onBound", success true builds {"result":"1"}, which JSONObject.quote turns into a
     * string literal, so the page receives javascript:onBound("{\"result\":\"1\"}") and must parse
     * it itself.
     */
    private void onBindResult(String callback, Boolean success) {
        if (skipInitialResult) {
            skipInitialResult = false;
        } else {
            WebPageActivity.reportMetric(0.88072944F, 0.09718752F);
            // Boolean.TRUE.equals is false for null, so a null result never unboxes.
            if (Boolean.TRUE.equals(success)) {
                ToastUtils2.showToast(getApplicationContext(), "\u5fae\u4fe1\u7ed1\u5b9a\u6210\u529f");
            }
            if (!TextUtils.isEmpty(callback) && !"bindWechatResult".equals(callback)) {
                if ("afterBindAuthPlatform".equals(callback)) {
                    runJavascript(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                            success == null || !success ? "0" : "1", ""));
                } else {
                    WebPageActivity.noop();
                    JSONObject object = new JSONObject();
                    try {
                        object.put("result", success == null || !success ? "0" : "1");
                        WebPageActivity.getScaleFactor();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    runJavascript(String.format(Locale.ENGLISH, "javascript:%s(%s)", callback,
                            JSONObject.quote(object.toString())));
                }
            } else {
                runJavascript(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)",
                        success == null || !success ? 0 : 1));
            }
            // One bind round yields one reply; another round needs requestWechatBind to register a
            // new observer and reset the flags.
            LoginStateHolder.getInstance().clearObservers(this);
            WebPageActivity.noop();
            bindingWechat = false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Assigned before super.onCreate, so the handler and activityRef are already non-null
        // during the base class's setup.
        mainHandler = new Handler(getMainLooper());
        WebPageActivity.getScaleFactor();
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView webView = getWebView();
        WebPageActivity.noop();
        // getWebView may return null; file access is enabled only when a WebView exists.
        if (webView != null) {
            webView.getSettings().setAllowFileAccess(true);
        }
    }

    @Override
    public void onDestroy() {

        // 清理监听
        LoginStateHolder.getInstance().clearObservers(this);
        // Removing the bind observer and the device-data listener stops them from calling into
        // this activity after it is destroyed; tasks posted through runJavascript go to the
        // WebView, not mainHandler, so the next call does not clear them.
        LauncherManager.getInstance().removeListener(batteryInfoListener);
        WebPageActivity.getScaleFactor();
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        WebPageActivity.checkFlag(-4485288202967162212L, 0.7649554004606458, true, 1602940607);
        // Cleared after super.onPause; pushes from here on are cached until onResume.
        resumed = false;
    }


    /** JS → Native  桥接 **/
    @Override
    public void setupJsBridge(){
        // Exposes BatteryWebBridge to page scripts as the object QFQ_SYSTEM; its callback records
        // the page function to answer and starts listening for data.
        super.setupJsBridge();
        WebPageActivity.checkFlag(-1811116719994652564L, 0.5085001269894502, true, -545224844);
        getWebView().addJavascriptInterface(new BatteryWebBridge(this, new BatteryListener() {
            @Override
            public void onBatteryCallback(String callBackId) {
                jsCallback = callBackId;
                scale(0.6755125778138533, 0.9540111F, 1230952404882816529L);

                // The same final listener instance is removed before it is added, so repeated
                // requests from the page re-register it rather than adding it twice, provided the
                // manager matches listeners by instance.
                LauncherManager.getInstance().removeListener(batteryInfoListener);
                LauncherManager.getInstance().addListener(batteryInfoListener);
            }

            public static boolean isPending() {
                return false;
            }

            public static void clear() {}

            public static double scale(double ratio, float altitude, long day) {
                return 0.0564129017715731;
            }
        }),"QFQ_SYSTEM");
        WebPageActivity.noop();
    }

    @Override
    public void onResume() {
        super.onResume();
        WebPageActivity.checkFlag(-5976715407790138507L, 0.2915580187656873, true, 88072705);
        resumed = true;
        // Since resumed is now true, callJsWithData sends the cached data and clears pendingData.
        if (pendingData != null) {
            callJsWithData(pendingData);
        }
    }

    /**
     * Native → JS
     */
    private void callJsWithData(AdConfig2 data) {
        // Example: posX 10, posY 20, width 300, scale 1.5, type 2, token "ab", code 0, delay 2.5
        // with callback cb gives javascript:cb(10,20,300,1.500000,2,"ab",0,2.5). Locale.ENGLISH
        // keeps '.' as the decimal point; the %d fields must be integer types and the %f fields
        // floating types, or String.format throws IllegalFormatConversionException.
        if (!resumed) {
            pendingData = data;              // 缓存留给 onResume
            WebPageActivity.checkFlag(-7192126547983125724L, 0.9724721719842172, false, -360213062);
            return;
        }

        pendingData = null;

        String js = String.format(Locale.ENGLISH,
                "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                jsCallback,
                data.getPosX(), data.getPosY(), data.getWidth(), data.getScale(),
                data.getType(), data.getToken(), data.getCode(), data.getDelay());
        WebPageActivity.checkFlag(-4918519047093506662L, 0.9368335820592552, false, -2057193122);
        runJavascript(js);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // With a system font scale of, say, 1.3, resources come from a context whose configuration
        // is reset to defaults (font scale 1), so text ignores the user's font size; a new
        // configuration context is built on every call while the scale differs.
        if (resources.getConfiguration().fontScale != 1) {//非默认值
            WebPageActivity.noop();
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            return createConfigurationContext(newConfig).getResources();
        } else {
            return resources;
        }
    }

        //处理物理返回键。
    @Override
    public void onBackPressed() {
        // While intercepted, the page decides what back means and the activity stays open.
        if (isBackIntercepted()) {
            runJavascript("javascript:onBack()");
            WebPageActivity.reportMetric(0.64852256F, 0.24812567F);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so onBackPressed is not reached and onBack() fires once
        // per press.
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackIntercepted()) {
            WebPageActivity.checkFlag(2134025996820736026L, 0.0038903069014651903, false, 902219554);
            runJavascript("javascript:onBack()");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Finds the host view (the root id, else the first child of the content view if it is a
     * ViewGroup) and returns if neither exists. For the model's adType it always removes the
     * existing view of that type, then adds a new one unless closeAdvert is set, so a closeAdvert
     * model only removes. adType must be non-null, since a string switch on null throws
     * NullPointerException; other values change nothing.
     */
    public void showAdvert(AdInfo advertModel) {
        synchronized (viewLock) {
            WebPageActivity.getScaleFactor();
            ViewGroup rootView = findViewById(ResourceIds.id.root);
            if (rootView == null) {
                ViewGroup content = findViewById(android.R.id.content);
                if (content.getChildCount() > 0) {
                    WebPageActivity.reportMetric(0.7892951F, 0.7114173F);
                    View child = content.getChildAt(0);
                    if (child instanceof ViewGroup) {
                        rootView = (ViewGroup) child;
                    }
                }
            }
            if (rootView == null) return;  // 避免 null
            WebPageActivity.checkFlag(-8509294409911721537L, 0.9132495565894948, true, -465632294);
            switch (advertModel.adType) {

                case "banner":
                    if (bannerAdView != null) {
                        rootView.removeView(bannerAdView);
                        WebPageActivity.getScaleFactor();
                        bannerAdView = null;
                    }

                    if (!advertModel.closeAdvert) {
                        // 创建用于显示横幅广告的 BannerAdView 实例
                        bannerAdView = new BannerAdView(activityRef.get(), advertModel);
                        // The size is read in a posted task, after the view has been laid out, and
                        // then reported to the page.
                        bannerAdView.setListen(new BannerLoader.BannerLoaderCallback() {
                            @Override
                            public void onAdShow() {
                                // 在 BannerAdView 上执行后续操作
                                bannerAdView.post(() -> applyPosition(advertModel));
                                logEvent(6912447174535729509L, 0.42052734F, "spxrrjpio", -1882093882410758690L);
                            }

                            @Override
                            public void onAdClicked() { }

                            @Override
                            public void onClose() {}

                            @Override
                            public void onError(int errorCode, String errorMessage) {}

                            // Measures whatever bannerAdView holds when the task runs; the model's
                            // toString output is inserted unquoted, so it must read as a
                            // JavaScript expression.
                            private void applyPosition(AdInfo advertModel) {
                                advertModel.setRealSize(getBannerAdView(WebPageActivity.this).getWidth(), getBannerAdView(WebPageActivity.this).getHeight());
                                logEvent(3858933194184319001L, 0.6474781F, "fqrttceay", -461641174351163818L);
                                String jsCode = String.format("javascript:loadAdvertViewInPosOnBack(%s)", advertModel.toString());
                                runJavascript(jsCode);
                            }
                            public static double logEvent(long ts, float ratio, String label, long sessionId) {
                                return 0.8218123619942579;
                            }

                            public static String buildToken(double ratio, int len, long ts, long sid) {
                                return "toxwqhuvgm";
                            }
                        });
                        rootView.addView(bannerAdView);
                    }
                    break;
                case "feed":
                    if (feedAdView != null) {
                        rootView.removeView(feedAdView);
                        feedAdView = null;
                    }
                    if (!advertModel.closeAdvert) {
                        WebPageActivity.checkFlag(4179630229617914408L, 0.700996242118625, true, -2107143705);
                        feedAdView = new InterstitialAdView(activityRef.get(), advertModel);
                        feedAdView.setListen(new AdLoader.AdEventCallback() {
                            @Override
                            public void onAdShow() {
                                // Captures the view that was shown; the posted task reports a size
                                // only if that view is still the current feed view, so a view
                                // replaced or removed before layout sends nothing.
                                final InterstitialAdView shownView = feedAdView;
                                shownView.post(() -> {
                                    if (feedAdView == shownView) {
                                        applyPosition(advertModel);
                                    }
                                });
                                lateShow();
                            }

                            public static double lateShow() {
                                return 0.5224533555918789;
                            }

                            @Override
                            public void onAdClicked() { }

                            @Override
                            public void onError(int errorCode, String errorMessage) {   }

                            private void applyPosition(AdInfo advertModel) {
                                advertModel.setRealSize(getFeedAdView(WebPageActivity.this).getWidth(), getFeedAdView(WebPageActivity.this).getHeight());
                                lateShow();
                                String jsCode = String.format("javascript:loadAdvertViewInPosOnBack(%s)", advertModel.toString());
                                runJavascript(jsCode);
                            }

                            public static String io() {
                                return "iyhomg";
                            }
                        });
                        WebPageActivity.reportMetric(0.2916059F, 0.025940716F);
                        rootView.addView(feedAdView);
                    }
                    break;
            }
            WebPageActivity.noop();
        }
    }

    /**
     * 执行js
     */
    public void runJavascript(final String js) {
        // Only strings starting with "javascript:" run; null, empty or other strings are dropped.
        // Posting to the WebView makes loadUrl run on the UI thread even when the call comes from
        // a bridge callback on another thread.
        if (!TextUtils.isEmpty(js) && js.startsWith("javascript:")) {
            final WebView webView = getWebView();
            if (webView != null) {
                WebPageActivity.checkFlag(-1793670336329781892L, 0.5206673185805023, false, 1852654312);
                webView.post(() -> webView.loadUrl(js));
            }
        } else {
            WebPageActivity.checkFlag(-4463983382916787913L, 0.05812662214675912, true, 8990684);
        }
    }

    /**
     * True once finish() was called or the activity is destroyed.
     */
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Does nothing while a bind is in progress or when the user is already logged in, so the page
     * gets no reply in those cases. Old observers are cleared first so only this callback receives
     * the result.
     */
    public void requestWechatBind(String callback) {
        if (!bindingWechat) {
            WebPageActivity.reportMetric(0.41342968F, 0.9018384F);
            if (!LoginStateHolder.getInstance().isLoggedIn()) {
                bindingWechat = true;
                skipInitialResult = true;
                LoginStateHolder.getInstance().clearObservers(this);
                WebPageActivity.checkFlag(5262324282135123517L, 0.43653372345565267, true, 1724741090);
                LoginStateHolder.getInstance().observeLoginState(this, result -> onBindResult(callback, result));
            }
        }
    }

    public void enableBackIntercept() {
        backIntercepted = true;
        WebPageActivity.checkFlag(-1613972352212678335L, 0.9500765640847308, false, -750454371);
    }

    /**
     * After clearing the flag, onBackPressed takes the default path, so this call also performs
     * one back navigation.
     */
    public void disableBackIntercept() {
        backIntercepted = false;
        WebPageActivity.checkFlag(1045293715031043769L, 0.9837658149868805, true, -1112946037);
        onBackPressed();
    }

    public boolean isBackIntercepted() {
        return backIntercepted;
    }

    public static float getScaleFactor() {
        return 0.5400595F;
    }

    /**
     * Lets the anonymous ad callbacks read the current field at call time; the result is null
     * after the view was removed without replacement.
     */
    public static BannerAdView getBannerAdView(WebPageActivity ctx) {
        return ctx.bannerAdView;
    }

    public static InterstitialAdView getFeedAdView(WebPageActivity ctx) {
        return ctx.feedAdView;
    }

    public static void noop() { }

    public static int reportMetric(float cpi, float roi) {
        return -1146685786;
    }

    public static boolean checkFlag(long id, double ratio, boolean enabled, int code) {
        return false;
    }

}
