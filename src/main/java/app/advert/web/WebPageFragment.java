/*
 * Hosts a web page in a fragment and wires it to native ads, a page-info feed and a login flow.
 * updateAdView adds or replaces one feed view and one banner view in the root layout, and once an
 * ad shows it reports the measured size back to the page. Page info from LauncherManager is
 * formatted into a call on the JavaScript function name the page sent through the QFQ_SYSTEM
 * bridge, and it is held back while the fragment is hidden. startWechatBind watches login state
 * and answers through a page callback, and every script goes through evaluateJs.
 */
package app.advert.web;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.main.ad.view.BannerAdView;
import app.core.main.ad.view.InterstitialAdView;

import jalratra.wlphelwmfe8.umio1.policy.CommonWebFragment;

import app.util4.ToastUtils2;

import events.AdConfig2;
import events.FactoryDataService;

import annotation.ContextHint;
import annotation.NonNull2;

import app.advert.model.AdInfo;

import app.ads6.AdLoader;
import app.ads6.BannerLoader;

import app.web2.BatteryWebBridge;

import battery.BatteryListener;

import app.wechat.LoginStateHolder;

import app.launcher.LauncherManager;

public class WebPageFragment extends CommonWebFragment {

    /**
     * Handler on the main looper; onDestroy drops anything still queued on it.
     */
    public Handler mainHandler;

    private View rootView;
    /**
     * Name of the page's JavaScript function that receives page info; the bridge callback sets it
     * and pushInfoToPage uses it as the function to call.
     */
    private String bridgeMessage;
    /**
     * True from the start of a bind until the first login-state result arrives and is skipped.
     */
    private boolean bindResultAwaited;
    /**
     * Blocks a second startWechatBind until notifyBindResult has answered the page.
     */
    private boolean bindInProgress;
    public InterstitialAdView feedAdView;
    /**
     * Latest page info that arrived while the fragment was not visible; only the newest is kept,
     * and it is sent once the fragment becomes visible.
     */
    private AdConfig2 pendingInfo;
    // the one listener the battery bridge adds for this page, removed at destroy
    private final FactoryDataService batteryInfoListener = pageInfo -> pushInfoToPage(pageInfo);

    public BannerAdView bannerAdView;

    /**
     * Passed to the battery bridge in registerJsInterfaces, so onCreate must have run before then
     * or get() fails on a null reference.
     */
    public WeakReference<WebPageFragment> selfRef;

    /**
     * Set by requestExit and cleared by exitPage just before the back press.
     */
    public boolean exitRequested;

    /**
     * Serializes updateAdView so two ad updates cannot add and remove views at once; the posted ad
     * callbacks run outside it.
     */
    public Object lock = new Object();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainHandler = new Handler(Looper.getMainLooper());
        selfRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @ContextHint LayoutInflater inflater, @Nullable @NonNull2 ViewGroup container, @Nullable @NonNull2 Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Lets the page load file: URLs.
        getWebView().getSettings().setAllowFileAccess(true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unregisters this fragment from login-state and page-info updates so neither calls into a
        // destroyed page.
        LoginStateHolder.getInstance().clearObservers(this);
        LauncherManager.getInstance().removeListener(batteryInfoListener);
        if (mainHandler != null) {
            // Passing null removes every queued callback and message.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        // Replays info held back while hidden; pushInfoToPage then clears it.
        if (isVisibleToUser && pendingInfo != null) {
            pushInfoToPage(pendingInfo);
        }
    }

    /**
     * Handles the feed and banner types; any other adType does nothing. The old view of that type
     * is removed first, so closeAdvert true takes the ad off the page and false puts a fresh view
     * in its place.
     */
    public void updateAdView(AdInfo mAdInfo) {
        synchronized (lock) {
            ViewGroup group = rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
            // There is nothing to attach to unless the root view is a ViewGroup, for example
            // before onCreateView has run.
            if (group == null) return;


            switch (mAdInfo.adType) {
                case "feed":
                    final AdInfo adInfo = mAdInfo;
                    if (feedAdView != null) {
                        //如果当前的广告还在
                        group.removeView(feedAdView);
                        feedAdView = null;
                    }

                    //判断是否需要关闭广告
                    if (!adInfo.closeAdvert) {
                        feedAdView = new InterstitialAdView(getActivity(), adInfo);
                        feedAdView.setListen(new AdLoader.AdEventCallback() {
                            @Override
                            public void onAdShow() {
                                // A later update may already have removed this view.
                                if (feedAdView == null) {
                                    return;
                                }
                                resetState();
                                final InterstitialAdView shownView = feedAdView;
                                // Posting waits for layout so width and height are measured; if
                                // another update replaced the view in the meantime, the stale
                                // result is dropped.
                                shownView.post(() -> {
                                    if (feedAdView == shownView) {
                                        onAdPositioned(adInfo);
                                    }
                                });
                            }

                            public static void resetState() {
                            }

                            private void onAdPositioned(AdInfo adInfo) {
                                // The measured pixel size goes into the AdInfo, whose toString is
                                // inlined as the argument to the page's loadAdvertViewInPosOnBack.
                                adInfo.setRealSize(feedAdView.getWidth(), feedAdView.getHeight());
                                resetState();
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int i, String s) {
                            }
                        });
                        group.addView(feedAdView);
                    }
                    break;
                case "banner":
                    final AdInfo adInfo2 = mAdInfo;
                    if (bannerAdView != null) {
                        //如果当前的广告还在
                        group.removeView(bannerAdView);
                        bannerAdView = null;
                    }

                    //判断是否需要关闭广告
                    if (!adInfo2.closeAdvert) {
                        bannerAdView = new BannerAdView(getActivity(), adInfo2);
                        bannerAdView.setListen(new BannerLoader.BannerLoaderCallback() {
                            @Override
                            public void onAdShow() {
                                // Posted so the banner has been laid out before its size is read.
                                bannerAdView.post(() -> onAdPositioned(adInfo2));
                            }

                            private void onAdPositioned(AdInfo adInfo) {
                                adInfo.setRealSize(bannerAdView.getWidth(), bannerAdView.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String reason) {
                            }

                            @Override
                            public void onClose() {

                            }
                        });
                        group.addView(bannerAdView);
                    }
                    break;
            }
        }
    }

    public void evaluateJs(String jsCall) {
        // Only strings with the javascript: scheme are run; an empty or null string, or any other
        // URL, is ignored.
        if (TextUtils.isEmpty(jsCall) || !jsCall.startsWith("javascript:")) {
            return;
        }
        WebView view = getWebView();
        if (view != null) {
            // loadUrl is posted to the WebView's own thread, so callers on any thread may use
            // this.
            view.post(() -> view.loadUrl(jsCall));
        }
    }

    public void exitPage() {
        // Clears the flag set by requestExit before leaving through the activity's back handling.
        exitRequested = false;
        getActivity().onBackPressed();
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        // Exposed to page scripts as QFQ_SYSTEM; when the page calls back with a function name,
        // the name is stored and the info listener is registered.
        getWebView().addJavascriptInterface(new BatteryWebBridge(selfRef.get(), new BatteryListener() {
            @Override
            public void onBatteryCallback(String message) {
                bridgeMessage = message;
                // Removing before adding keeps a single registration when the page calls back more
                // than once.
                LauncherManager.getInstance().removeListener(batteryInfoListener);
                LauncherManager.getInstance().addListener(batteryInfoListener);
            }
        }), "QFQ_SYSTEM");

    }

    private void pushInfoToPage(AdConfig2 pageInfo) {
        if (!visible2) {
            pendingInfo = pageInfo;
            return;
        }
        pendingInfo = null;
        // Locale.ENGLISH keeps a dot as the decimal separator. With bridgeMessage f, ids 3, 1 and
        // 0, scale 0.5, duration 20, title t, index 2 and ratio 1.5, this yields
        // javascript:f(3,1,0,0.500000,20,"t",2,1.5).
        evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                bridgeMessage,
                pageInfo.getPageId(),
                pageInfo.getPageType(),
                pageInfo.getStatus(),
                pageInfo.getScale(),
                pageInfo.getDuration(),
                pageInfo.getTitle(),
                pageInfo.getIndex(),
                pageInfo.getRatio()
        ));
    }

    public boolean isPageGone() {
        // Short-circuit order matters: getActivity() is checked for null before its state is read.
        return isDetached()
                || isRemoving()
                || !isAdded()
                || getActivity() == null
                || getActivity().isDestroyed()
                || getActivity().isFinishing();
    }

    /**
     * Waits for a login only when the user is not logged in; if already logged in, or a bind is
     * underway, nothing happens and the page gets no callback.
     */
    public void startWechatBind(String bindResultCallback) {
        if (bindInProgress) {
            return;
        }
        if (!LoginStateHolder.getInstance().isLoggedIn()) {
            bindInProgress = true;
            bindResultAwaited = true;

            // Drops any earlier observer of this fragment so that only one callback answers.
            LoginStateHolder.getInstance().clearObservers(this);
            LoginStateHolder.getInstance().observeLoginState(this, loggedIn -> {
                notifyBindResult(bindResultCallback, loggedIn);
            });
        }
    }

    /**
     * Picks one of three reply shapes by callback name: an empty name or bindWechatResult gets
     * bindWechatResult(1 or 0), afterBindAuthPlatform gets a quoted result and an empty token, and
     * any other name gets the result as a quoted JSON string.
     */
    private void notifyBindResult(String bindResultCallback, Boolean loggedIn) {
        // the first result after a bind has started is ignored
        if (bindResultAwaited) {
            bindResultAwaited = false;
            return;
        }
        if (loggedIn) {
            ToastUtils2.showToast(getContext(), "微信绑定成功");
        }
        if (TextUtils.isEmpty(bindResultCallback) || "bindWechatResult".equals(bindResultCallback)) {
            evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", loggedIn ? 1 : 0));
        } else if ("afterBindAuthPlatform".equals(bindResultCallback)) {
            String result, loginToken;
            result = loggedIn ? "1" : "0";
            loginToken = "";
            evaluateJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", result, loginToken));
        } else {
            JSONObject object = new JSONObject();
            try {
                object.put("result", loggedIn ? "1" : "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // For callback onBind and a login, object is {"result":"1"}, and JSONObject.quote
            // turns it into a string literal, so the page receives the JSON as text, not as an
            // object.
            evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", bindResultCallback, JSONObject.quote(object.toString())));
        }

        // Ends the bind so a new startWechatBind can begin.
        LoginStateHolder.getInstance().clearObservers(this);
        bindInProgress = false;


    }

    public void requestExit() {
        // Only sets the flag read by isExitRequested; it does not leave the page.
        exitRequested = true;
    }

    public boolean isExitRequested() {
        return exitRequested;
    }
}
