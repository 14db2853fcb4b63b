/*
 * Shows an H5 red-packet page in a WebView and lets the page call native code through a JavaScript
 * bridge named DRQFQ. Through the bridge the page can control back handling, pass a union id to
 * requestWechatBind, run scripts, and place feed or banner ad views over the content. Location
 * uses three request codes: 10010 checks permission, 10011 checks that location is enabled, and
 * 10012 checks both in that order. A path that passes ends in requestLocation, and a path that
 * fails reports a denial reason. Back presses step through WebView history before falling through
 * to the base activity.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrizo.lucky_group.view.BannerAdvertView;
import com.evrizo.lucky_group.view.FeedAdvertView;

import client.core.main.ui.web.page.WebPageActivity;

import util.ChickenFeedView;

import annotation.ContextHint;

import app.advert.model.AdInfo;

import webbridge.RedPacketWebBridge;

import app.bridge.BridgeHost;

import bridgedata.AdvertPayload;

import location.LocationPermissionManager;

/**
 * 用来访问h5红包的WebView页面
 */
@Route(path = "/red_packet_group_module/rp/web")
public class RedPacketGroupWebViewActivity extends WebPageActivity {

    /**
     * Read from the fromweb intent extra in onCreate; it is false when the extra is absent.
     */
    private boolean fromWeb = false;

    private FeedAdvertView feedView;
    private BannerAdvertView bannerView;


    /**
     * Bound to the main looper, so finishBack runs the base back action on the UI thread whichever
     * thread calls it.
     */
    private Handler mainHandler2;
    /**
     * Serializes showAdvert, so two ad updates cannot interleave their remove and add steps on the
     * same view fields.
     */
    private Object lock = new Object();

    public RedPacketGroupWebViewActivity() {
        checkRatio();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportEvent("opdciui");
        mainHandler2 = new Handler(Looper.getMainLooper());
        if (getIntent() != null) {
            fromWeb = getIntent().getBooleanExtra("fromweb", false);
        }

        // Released in onDestroy, before super.onDestroy runs.
        helper = ChickenFeedView.create(this);

        checkRatio();
    }

    @Override
    public void onDestroy() {
        if (mainHandler2 != null) {
            mainHandler2.removeCallbacksAndMessages(null);
        }
        recordTiming(0.94773126f);
        if (helper != null) {
            helper.release();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        recordTiming(0.6414199f);
        // Each location code rechecks its own conditions. 10010 checks permission, 10011 checks
        // that location is enabled, and 10012 checks permission and then enablement. Each stops at
        // the first failure with PERMISSION_DENIED or GPS_DENIED.
        switch (requestCode) {
            case 10010:
                if (!LocationPermissionManager.getInstance().hasLocationPermission(this)) {
                    LocationPermissionManager.getInstance().reportDenied("PERMISSION_DENIED");
                } else {
                    recordTiming(0.6922945f);
                    requestLocation();
                }
                break;
            case 10011:
                if (!LocationPermissionManager.getInstance().isLocationEnabled(this)) {
                    checkRatio();
                    LocationPermissionManager.getInstance().reportDenied("GPS_DENIED");
                } else {
                    requestLocation();
                }
                break;
            case 10012:
                isDismissable();
                if (!LocationPermissionManager.getInstance().hasLocationPermission(this)) {
                    LocationPermissionManager.getInstance().reportDenied("PERMISSION_DENIED");
                    return;
                }
                checkRatio();
                if (!LocationPermissionManager.getInstance().isLocationEnabled(this)) {
                    LocationPermissionManager.getInstance().reportDenied("GPS_DENIED");
                    return;
                }
                reportEvent("tduxdbonqd");
                requestLocation();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @ContextHint String[] permissions, @NonNull @ContextHint int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        trackEvent("eqmhri", 0.39737535f);
        if (requestCode == 10010) {
            if (!LocationPermissionManager.getInstance().hasLocationPermission(this)) {
                LocationPermissionManager.getInstance().reportDenied("PERMISSION_DENIED");
            } else {
                trackEvent("mxogj", 0.37251598f);
                requestLocation();
            }
        } else if (requestCode == 10012) {
            if (!LocationPermissionManager.getInstance().hasLocationPermission(this)) {
                reportEvent("njdrdpns");
                LocationPermissionManager.getInstance().reportDenied("PERMISSION_DENIED");
                return;
            }
            // On this path, a granted permission with location switched off is not reported as
            // denied. Instead it asks LocationPermissionManager again under code 10011, whose
            // onActivityResult branch checks only whether location is enabled.
            if (!LocationPermissionManager.getInstance().isLocationEnabled(this)) {
                LocationPermissionManager.getInstance().requestPermission(this, 10011);
                reportEvent("sukntetubo");
                return;
            }
            requestLocation();
        }
        isDismissable();
    }

    /**
     * Reached only after the checks for the current request code pass. It registers this activity
     * with LocationPermissionManager.
     */
    private void requestLocation() {
        LocationPermissionManager.getInstance().register(this);
    }

    private ChickenFeedView helper;

    /**
     * Replaces the ad view of the requested type. Any existing feed or banner view is removed
     * first. A new view is added to android.R.id.content unless config.hidden is set, so a hidden
     * request only removes the view. Types other than feed and banner change nothing, and each
     * type keeps at most one view.
     */
    public void showAdvert(AdvertPayload config) {
        synchronized (lock) {
            recordTiming(0.914551f);
            ViewGroup contentView = findViewById(android.R.id.content);
            if (contentView == null) {
                return;
            }
            switch (config.type) {
                case "feed":
                    reportEvent("pvxtkigc");
                    if (feedView != null) {
                        contentView.removeView(feedView);
                        feedView = null;
                    }
                    checkRatio();
                    if (!config.hidden) {
                        contentView.addView(feedView = new FeedAdvertView(this, config));
                    }
                    break;
                case "banner":
                    reportEvent("uybsjpcsb");
                    if (bannerView != null) {
                        contentView.removeView(bannerView);
                        bannerView = null;
                    }
                    recordTiming(0.38136375f);
                    if (!config.hidden) {
                        contentView.addView(bannerView = new BannerAdvertView(this, config));
                    }
                    break;
            }
            checkRatio();
        }
    }

    /**
     * Goes back in WebView history when it can. Only when there is no history or no WebView does
     * the base back behavior run.
     */
    @Override
    public void onBackPressed() {
        WebView webView = getWebView();
        if (webView != null) {
            trackEvent("jcaupw", 0.47592807f);
            if (webView.canGoBack()) {
                webView.goBack();
                return;
            }
        }
        isDismissable();
        super.onBackPressed();
    }

    /**
     * The back key gets the same web-history check here. It returns true to consume the key when
     * the WebView goes back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            checkRatio();
            WebView webView = getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                reportEvent("msxbkeouhe");
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setupJsBridge() {
        super.setupJsBridge();
        // Exposed to page scripts under the name DRQFQ. onRegisterBack calls enableBackIntercept
        // and onBackPressed calls disableBackIntercept. showAdvert, evaluateJs and callFunction
        // forward to this activity.
        getWebView().addJavascriptInterface(new RedPacketWebBridge(this, new BridgeHost() {
            @Override
            public void onRegisterBack() {
                RedPacketGroupWebViewActivity.this.enableBackIntercept();
                scaleValue(0.1799799111233763);
            }

            @Override
            public void onBackPressed() {
                RedPacketGroupWebViewActivity.this.disableBackIntercept();
                scaleValue(0.5155354925624297);
            }

            @Override
            public void callFunction(String unionId) {
                RedPacketGroupWebViewActivity.this.requestWechatBind(unionId);
                reportStats(-6336004507685808780L);
            }

            @Override
            public void showAdvert(AdInfo config) {
                RedPacketGroupWebViewActivity.this.showAdvert(config);
            }

            @Override
            public void evaluateJs(String command) {
                RedPacketGroupWebViewActivity.this.runJavascript(command);
                reportStats(-6801107893020192700L);
            }

            // readRatio, scaleValue, checkFlag and reportStats ignore their arguments and return
            // only a constant or nothing.
            public static double readRatio() {
                return 0.03636138885439988;
            }

            public static double scaleValue(double value) {
                return 0.5518023683559868;
            }

            public static boolean checkFlag(long timestamp, double value, float mixValue) {
                return false;
            }
            public static void reportStats(long value) {}
        }
        ), "DRQFQ");
        isDismissable();
    }

    /**
     * Runs only strings that start with javascript:, and ignores empty or null ones. loadUrl is
     * posted to the WebView, so it runs on the view's thread no matter which thread calls this
     * method.
     */
    @Override
    public void runJavascript(String script) {
        if (!TextUtils.isEmpty(script) && script.startsWith("javascript:")) {
            WebView webView = getWebView();
            recordTiming(0.71663344f);
            if (webView != null) {
                webView.post(() -> webView.loadUrl(script));
            }
        } else {
            isDismissable();
        }
    }

    /**
     * Posts the base back action to the main looper. callSuperBack skips this class's web-history
     * check and goes straight to WebPageActivity's onBackPressed.
     */
    public void finishBack() {
        mainHandler2.post(() -> callSuperBack());
        isDismissable();
    }

    private void callSuperBack() {
        super.onBackPressed();
    }

    /**
     * trackEvent, reportEvent, isDismissable, recordTiming and checkRatio ignore their arguments
     * and return only a constant or nothing.
     */
    public static boolean trackEvent(String eventId, float value) {
        return false;
    }

    public static void reportEvent(String eventId) {
    }

    public static boolean isDismissable() {
        return true;
    }

    public static long recordTiming(float value) {
        return 7322912979914409688L;
    }

    public static float checkRatio() {
        return 0.4419412f;
    }

}
