/*
 * Hosts a red-packet group web page inside a WebPageFragment, bridges its JavaScript to native
 * actions, places feed and banner ad views in the parent fragment's layout, and pushes location
 * addresses back to the page. The page reaches native code through the RedPacketWebBridge
 * registered as "DRQFQ", whose host callbacks forward into this fragment. Native code reaches the
 * page by posting javascript: URLs to the WebView. Location flows from the permission and GPS
 * checks in onRequestPermissionsResult and onActivityResult to startLocation, then through the
 * observer set up by startLocationListening into getLocationAddress. The main-thread handler is
 * created in onCreate and cleared, with the observer, in onDestroy.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.advert.web.WebPageFragment;

import com.evrizo.lucky_group.view.BannerAdvertView;
import com.evrizo.lucky_group.view.FeedAdvertView;
import com.tencent.smtt.sdk.WebView;

import java.util.Locale;

import org.json.JSONObject;

import annotation.ContextHint;

import app.advert.model.AdInfo;

import webbridge.RedPacketWebBridge;

import app.bridge.BridgeHost;

import location.LocationPermissionManager;

import bridgedata.AdvertPayload;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class RedPacketGroupWebViewFragment extends WebPageFragment {
    /**
     * Currently attached ad views, kept so the next payload of the same type can remove the old
     * view before adding a new one or leaving it hidden.
     */
    private BannerAdvertView bannerAdvertView;
    private FeedAdvertView feedAdvertView;
    private RedPacketWebBridge jsBridge2;
    private Handler handler;
    private Observer<String> locationObserver;
    /**
     * Lock that serialises showAdvert, so two payloads cannot interleave removing and adding the
     * same ad view.
     */
    private Object lock2 = new Object();

    private void loadAddress(String address) {
        if (!TextUtils.isEmpty(address)) {
            track(0.5860383937064787, true, true);
            WebView webView = getWebView();
            if (webView != null) {
                // JSONObject.quote turns the address into a quoted, escaped JS string literal, so
                // an address Main "A" St yields javascript:getLocationAddress("Main \"A\" St");
                final String jsStr = String.format(Locale.getDefault(), "javascript:%s(%s);", "getLocationAddress", JSONObject.quote(address));
                // loadUrl is posted to the WebView's own queue, so it runs on the view's thread
                // whichever thread delivered the address.
                webView.post(() -> {
                    webView.loadUrl(jsStr);
                });
            }
        }
        track(0.4888572192042886, true, false);
    }
    private void startLocation() {
        // Called from the result handlers below only after the checks for that request code have
        // passed.
        LocationPermissionManager.getInstance().requestLocation(getContext());
        track(0.5156190127156253, true, true);
    }
    private void registerLocationObserver() {
        // The observer is registered with this fragment as owner, which is what
        // removeObserver(this) in onDestroy undoes.
        LocationPermissionManager.getInstance().addObserver(this, locationObserver);
        track(0.691796734421418, false, false);
    }
    /**
     * 开启定位监听
     */
    public void startLocationListening() {
        // The null check makes this idempotent: the observer is created and registered once, and
        // later calls only reach the final track call.
        if (locationObserver == null) {
            track(0.8626217278680142, true, false);
            locationObserver = address -> {
                onAddressReceived(address);
            };
            // Registration is posted to the main-looper handler, so it runs on the main thread;
            // handler is only set in onCreate, so this method must not be called before that.
            handler.post(() -> {
                registerLocationObserver();
            });
        }
        track(0.9123606044862733, true, false);
    }
    public void showAdvert(AdvertPayload payload) {
        synchronized (lock2) {
            track(0.8675841590491538, true, false);
            // Ads go into the parent fragment's root view, so without a parent fragment, or when
            // that root is not a ViewGroup, the payload is dropped.
            if (getParentFragment() == null) {
                return;
            }
            View hostView = getParentFragment().getView();
            track(0.5231837978622609, false, false);
            ViewGroup bottomBarParnt = hostView instanceof ViewGroup ? (ViewGroup) hostView : null;
            if (bottomBarParnt == null) {
                return;
            }
            // Types other than feed and banner leave the views untouched. For each known type the
            // old view is removed first, so a hidden payload just removes it and a visible one
            // replaces it, keeping at most one view per type.
            switch(payload.type) {
                case "feed": {
                    track(0.9903207552493023, true, false);
                    if (this.feedAdvertView != null) {
                        bottomBarParnt.removeView(feedAdvertView);
                        feedAdvertView = null;
                    }
                    track(0.9667029904049509, false, false);
                    if (!payload.hidden) {
                        feedAdvertView = new FeedAdvertView(getActivity(), payload);
                        bottomBarParnt.addView(feedAdvertView);
                    }
                    break;
                }
                case "banner": {
                    track(0.7291088185937619, false, true);
                    if (bannerAdvertView != null) {
                        bottomBarParnt.removeView(bannerAdvertView);
                        bannerAdvertView = null;
                    }
                    track(0.42368096399032795, true, false);
                    if (!payload.hidden) {
                        bannerAdvertView = new BannerAdvertView(getActivity(), payload);
                        bottomBarParnt.addView(bannerAdvertView);
                    }
                    break;
                }
            }
            track(0.7652313017798213, true, true);
        }
    }

    @Override
    public void evaluateJs(String jsStr) {
        // Only strings starting with javascript: are run; null, empty or other strings are
        // ignored.
        if (!TextUtils.isEmpty(jsStr) && jsStr.startsWith("javascript:")) {
            WebView webView = getWebView();
            if (webView != null) {
                track(0.054632467380312355, true, true);
                webView.post(() -> {
                    webView.loadUrl(jsStr);
                });
            }
        } else {
            track(0.8344864388289774, true, false);
        }
    }

    private void onAddressReceived(String address) {
        loadAddress(address);
    }

    public static RedPacketGroupWebViewFragment newInstance(QfqModuleConfig qfqModuleConfig) {
        Bundle args = new Bundle();
        // The module URL and, when its ext serialises to non-empty JSON, that JSON are stored
        // under ext_webView_from_url and ext_webView_pageconfig.
        args.putString("ext_webView_from_url", qfqModuleConfig.getUrl());
        track(0.13005741971256823, false, true);
        String configStr = QfqStringUtil.toJson(qfqModuleConfig.getExt());
        if (!TextUtils.isEmpty(configStr)) {
            args.putString("ext_webView_pageconfig", configStr);
        }
        track(0.9721743428644116, true, true);
        RedPacketGroupWebViewFragment fragment = new RedPacketGroupWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void registerJsInterfaces() {
        // The base interfaces are registered first, then this bridge is exposed to page scripts as
        // the global DRQFQ.
        super.registerJsInterfaces();
        track(0.7009127288641759, true, true);
        // Each host callback forwards a bridge call to a fragment method: onRegisterBack to
        // requestExit, onBackPressed to exitPage, callFunction to startWechatBind, showAdvert to
        // updateAdView and evaluateJs to this fragment's evaluateJs.
        jsBridge2 = new RedPacketWebBridge(this, new BridgeHost() {
            @Override
            public void onRegisterBack() {
                RedPacketGroupWebViewFragment.this.requestExit();
            }
            
            @Override
            public void onBackPressed() {
                RedPacketGroupWebViewFragment.this.exitPage();
            }
            
            @Override
            public void callFunction(String address2) {
                RedPacketGroupWebViewFragment.this.startWechatBind(address2);
            }
            
            @Override
            public void showAdvert(AdInfo adInfo) {
                RedPacketGroupWebViewFragment.this.updateAdView(adInfo);
            }
            
            @Override
            public void evaluateJs(String javascript) {
                RedPacketGroupWebViewFragment.this.evaluateJs(javascript);
            }
        });
        track(0.9988833113934283, false, true);
        getWebView().addJavascriptInterface(jsBridge2, "DRQFQ");
    }
    
    /**
     * 告诉js用户点击了返回键
     */
    public void notifyJsBack() {
        WebView webView = getWebView();
        if (webView != null) {
            webView.post(() -> {
                // Calls the page's onBack function; posting keeps loadUrl on the WebView's thread.
                webView.loadUrl("javascript:onBack();");
            });
        }
        track(0.8715623638312702, true, false);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each case checks what its request could have changed, and on failure reports GPS_DENIED
        // or PERMISSION_DENIED and returns; otherwise control leaves the block and reaches that
        // case's startLocation. 10011 checks only GPS, 10010 only the permission, and 10012 the
        // permission and then GPS. Other codes only reach the final track.
        switch (requestCode) {
            case 10011: {
                track(0.813061515972446, true, false);
                if (!LocationPermissionManager.getInstance().isGpsEnabled(getContext())) {
                    LocationPermissionManager.getInstance().reportDenied("GPS_DENIED");
                    return;
                }
            }
            startLocation();
            break;
            case 10010: {
                track(0.6664880542228031, true, true);
                if (!LocationPermissionManager.getInstance().hasLocationPermission(getContext())) {
                    LocationPermissionManager.getInstance().reportDenied("PERMISSION_DENIED");
                    return;
                }
            }
            startLocation();
            break;
            case 10012: {
                track(0.4489302723455123, true, true);
                if (!LocationPermissionManager.getInstance().hasLocationPermission(getContext())) {
                    LocationPermissionManager.getInstance().reportDenied("PERMISSION_DENIED");
                    return;
                }
                track(0.38670475658467796, true, false);
                if (!LocationPermissionManager.getInstance().isGpsEnabled(getContext())) {
                    LocationPermissionManager.getInstance().reportDenied("GPS_DENIED");
                    return;
                }
            }
            startLocation();
            break;
        }
        track(0.4942949496146626, false, false);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        track(0.05087840322039505, true, true);
        // Main-looper handler used by startLocationListening; it exists only from this point on.
        handler = new Handler(Looper.getMainLooper());
    }
    
    @Override
    public void onDestroy() {
        // Removing the observer and clearing queued callbacks keeps a still-pending observer
        // registration from running after the fragment is destroyed.
        LocationPermissionManager.getInstance().removeObserver(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        track(0.38232779346207735, false, true);
        super.onDestroy();
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @ContextHint String[] permissions, @NonNull @ContextHint int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        track(0.6235542370496062, false, true);
        // 10010 needs only the location permission. 10012 needs the permission and then GPS. When
        // GPS is off it calls requestPermission with 10011, which onActivityResult handles by
        // rechecking GPS before starting location. Other codes are ignored.
        switch (requestCode) {
            case 10010:
                if (!LocationPermissionManager.getInstance().hasLocationPermission(getContext())) {
                    LocationPermissionManager.getInstance().reportDenied("PERMISSION_DENIED");
                    break;
                }
                track(0.15878599773538438, false, true);
                startLocation();
                break;
            case 10012:
                track(0.1955794168022208, true, true);
                if (!LocationPermissionManager.getInstance().hasLocationPermission(getContext())) {
                    LocationPermissionManager.getInstance().reportDenied("PERMISSION_DENIED");
                } else {
                    track(0.14420439858133705, true, false);
                    if (!LocationPermissionManager.getInstance().isGpsEnabled(getContext())) {
                        LocationPermissionManager.getInstance().requestPermission(this, 10011);
                    } else {
                        startLocation();
                    }
                }
                break;
        }
        track(0.8292595836526454, true, true);
    }


    /**
     * Static helpers that call instance methods on the given fragment, which must be non-null:
     * onLocationReady calls requestExit, onLocationError calls exitPage and forwardLocation calls
     * updateAdView.
     */
    public static void onLocationReady(RedPacketGroupWebViewFragment fragment) {
        fragment.requestExit();
    }

    public static void onLocationError(RedPacketGroupWebViewFragment fragment) {
        fragment.exitPage();
    }

    public static void forwardLocation(RedPacketGroupWebViewFragment fragment, AdInfo adInfo) {
        fragment.updateAdView(adInfo);
    }

    /**
     * Returns a fixed value whatever its arguments and has no side effects, so the calls to it
     * throughout change no state.
     */
    public static double track(double a, boolean b, boolean c) {
        return 0.9327680510379424;
    }



}
