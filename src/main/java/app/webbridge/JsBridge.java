/*
 * Exposes methods to JavaScript in a WebView through @JavascriptInterface and turns page calls
 * into native actions: config and analytics lookups, parameter encryption, refresh and loading UI,
 * file opening, dialogs and ad loading. The host and an optional fragment are held only by
 * WeakReference, and most calls reach the Activity through getActivity3, which asks the host for
 * it on every use. Bridge methods are called on a WebView background thread, so work that touches
 * views is moved to the UI thread with runOnUiThread or View.post. Ad requests go from
 * showVideoAdWithType through dispatchVideoAdAction to loadInterstitialAd or loadRewardAd, and
 * their callbacks report back to the host through showMessage or onRefresh2.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.browser.fragment.QfqWebViewFragment;
import ads.AdConfig2;
import ad.model.AdInfo2;
import ads.AdRequest;
import ads.AdReportBuilder;
import app.ads.reward.RewardPopupActivity;
import app.reward.dialog.AdShowActivity;
import ads.popup.WebBrowserActivity2;

import app.ads5.AdSdkManager;

import app.analytics.WebAppSdk;
import app.analytics.SensorsAnalyticsHelper;

import app.ads6.AdAdapterListener;
import app.ads6.AdLoadListener;
import app.ads6.AdManager;
import app.ads6.SplashLoader;

import ad.select.AesEncryptor;
import ad.select.AppUtils;
import ad.select.BridgeActions;
import ad.select.ToastUtil;

import app.statusbar.StatusBarHelper;

import app.callback.FileOpenCallback;

import app.host.ActivityHost;

import app.build2.StringDecoder;

import ui.loading.LoadingProgressView;
import ui.loading.LoadingView;
import ui.loading.TipView;

public class JsBridge {

    /**
     * Host that supplies the Activity and receives the ad and page callbacks; it is weakly held,
     * so the bridge does not keep it alive.
     */
    private WeakReference<ActivityHost> hostRef;
    /**
     * Set only through setRefreshFragment and read only by stopPullToRefresh. The reload and
     * reinstall paths use getRefreshFragment instead, which checks whether the host itself is the
     * fragment.
     */
    private WeakReference<QfqWebViewFragment> fragmentRef;

    public JsBridge(ActivityHost host) {
        hostRef = new WeakReference<>(host);
    }

    /**
     * Asks the host for its Activity on every call rather than caching it, so each use sees the
     * host's current Activity.
     */
    private Activity getActivity3() {
        if (hostRef != null) {
            return hostRef.get().getActivity2();
        }
        return null;
    }

    @JavascriptInterface
    public String getConfig() {
        return WebAppSdk.getCachedValue();
    }

    /**
     * Encrypts the page-supplied string with AesEncryptor's default settings and returns the
     * result to JavaScript.
     */
    @JavascriptInterface
    public String formatParams(String params) {
        return AesEncryptor.encryptWithDefaults(params);

    }

    @JavascriptInterface
    public void onQfqReady() {
        if (hostRef != null) {
            hostRef.get().onClose();
        }
    }

    /**
     * Forwards the raw config string to the host's onError2 without parsing it.
     */
    @JavascriptInterface
    public void setupWebPageConfig(String config) {
        if (hostRef != null) {
            hostRef.get().onError2(config);

        }
    }

    @JavascriptInterface
    public int getTurn() {
        return WebAppSdk.getTurn2();
    }

    /**
     * Both turn getters pass WebAppSdk's values straight through. track, in contrast, checks the
     * turn in AdSdkManager's ad config.
     */
    @JavascriptInterface
    public int getAdTurn() {
        return WebAppSdk.getAdTurn2();
    }

    /**
     * Parses properties as JSON and passes true as the third argument to trackEventOrQueue. A
     * malformed string makes JSONObject throw, and the event is dropped without notice.
     */
    @JavascriptInterface
    public void trackStrict(String eventName, String properties) {
        try {
            SensorsAnalyticsHelper.trackEventOrQueue(eventName, new JSONObject(properties), true);
        } catch (Exception e) {
        }
    }

    /**
     * Unlike trackStrict, this sends only when AdSdkManager has an ad config whose turn is above
     * zero. For example, turn 0, turn -1 or a null config returns before any JSON is parsed.
     */
    @JavascriptInterface
    public void track(String eventName, String properties) {
        if (TextUtils.isEmpty(properties)) {
            // An empty or null properties string is replaced with a string decoded by
            // StringDecoder before it is parsed.
            properties = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        try {
            // 仅在广告配置开启时埋点
            AdConfig2.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfig();
            if (configModel == null) {
                return;
            }
            if (configModel.getTurn() <= 0) {
                return;
            }
            JSONObject jsonObject = new JSONObject(properties);
            SensorsAnalyticsHelper.trackEvent2(eventName, jsonObject);
        } catch (Throwable e) {
            return;
        }
    }

    /**
     * Only enable == false goes on to reload, and true returns at once. The Activity branch and
     * the fragment branch are checked separately, so both can reload in one call.
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean enable) {
        if (enable) {
            return;
        }
        // 1. WebBrowserActivity2 的情况
        if (getActivity3() != null) {
            if (getActivity3() instanceof WebBrowserActivity2) {

                WebBrowserActivity2 webBrowser = (WebBrowserActivity2) getActivity3();

                if (webBrowser.getWebView() != null) {
                    // The reload is posted to the WebView's own thread because the bridge method
                    // is not running on the UI thread.
                    webBrowser.getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            webBrowser.getWebView().reload();
                        }
                    });

                }

            }
        }


        // 2. QfqWebViewFragment 的情况
        if (getRefreshFragment() != null && getRefreshFragment().getWebView() != null) {
            getRefreshFragment().getWebView().post(new Runnable() {
                @Override
                public void run() {
                    // getRefreshFragment is evaluated again when the Runnable runs, so it acts on
                    // whatever the host is at that moment.
                    getRefreshFragment().getWebView().reload();
                }
            });
        }
    }


    /**
     * Ends the swipe-refresh spinner on the UI thread, both for a WebBrowserActivity2 host and for
     * a fragment registered through setRefreshFragment.
     */
    @JavascriptInterface
    public void stopPullToRefresh() {
        // 1. WebBrowserActivity2 的情况
        if (getActivity3() instanceof WebBrowserActivity2) {
            WebBrowserActivity2 webBrowser = (WebBrowserActivity2) getActivity3();
            webBrowser.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webBrowser.getSwipeRefresh() != null) {
                        webBrowser.getSwipeRefresh().setRefreshing(false);
                    }
                }
            });
        }
        // 2. QfqWebViewFragment 的情况
        if (fragmentRef != null && fragmentRef.get() != null) {
            if (fragmentRef.get() instanceof QfqWebViewFragment) {
                // The fragment branch posts through the host's Activity and reads fragmentRef
                // again inside the Runnable.
                getActivity3().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        QfqWebViewFragment fragment = fragmentRef.get();
                        if (fragment.getSwipeRefresh() != null) {
                            fragment.getSwipeRefresh().setRefreshing(false);
                        }
                    }
                });

            }
        }
    }

    @JavascriptInterface
    public void hideLoading() {
        // Dismisses the TipView tip tied to the host's Activity. showLoading shows that tip with
        // the show string as its text.
        TipView.getInstance().dismissTip(getActivity3());
    }

    @JavascriptInterface
    public void showLoading(String show, String delay) {
        TipView.getInstance().showTip(getActivity3(), show);
    }


    /**
     * Reports the call first, then opens the file at path through AppUtils.openFile. When the
     * result code arrives, it loads into the WebView a URL built from decoded pieces, delay and
     * the code, which hands the outcome back to the page. A WebBrowserActivity2 host is tried
     * first, and the fragment path runs only if that check fails.
     */
    @JavascriptInterface
    public void reinstallApk(String path, String delay, String adCode) {
        // 触发上报
        report(adCode, StringDecoder.decode(new byte[]{}, new byte[]{}), path, -1);
        if (getActivity3() instanceof WebBrowserActivity2) {

            AppUtils.openFile(getActivity3(), path, new FileOpenCallback() {
                @Override
                public void onResult(int resultCode) {
                    WebBrowserActivity2 webBrowser = (WebBrowserActivity2) getActivity3();
                    webBrowser.getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + delay
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        } else if (getRefreshFragment() != null) {
            // 刷新Fragment的情况

            AppUtils.openFile(getRefreshFragment().getActivity(), path, new FileOpenCallback() {
                @Override
                public void onResult(int resultCode) {

                    getRefreshFragment().getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + delay
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }

    }

    /**
     * Builds an AdInfo2 from the JSON config, sets fromUrl to the page value passed in, and starts
     * RewardPopupActivity with the object as an extra. A parse error or any other exception drops
     * the request without notice.
     */
    @JavascriptInterface
    public void openExpPopDialog(String fromH5, String config) {
        try {
            JSONObject json = new JSONObject(config);
            AdInfo2 adInfo2 = new AdInfo2();
            adInfo2.jsonToObject(json);

            adInfo2.fromUrl = fromH5;
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo2);
            intent.setClass(getActivity3(), RewardPopupActivity.class);
            getActivity3().startActivity(intent);
        } catch (Exception e) {
        }


    }

    /**
     * 按类型打开网页模块
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url) {
        // Passes a null title to BridgeActions; the three-argument overload passes the title the
        // page gives.
        BridgeActions.openWebModule(type, url, null, getActivity3());
    }

    /**
     * 按类型打开网页模块
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        BridgeActions.openWebModule(type, url, title, getActivity3());
    }


    /**
     * 弹出开屏广告
     */
    @JavascriptInterface
    public void openInteractionDialog(String actionId, int interactionType, String adCode) {
        String taskId = "";
        String code = "";
        boolean closeFirst = true;
        if (!AppUtils.isEmpty(adCode)) {
            // 解析JSON字符串
            try {
                JSONObject json = new JSONObject(adCode);
                code = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                closeFirst = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // true: launch AdShowActivity with the interaction type, action id, code and task id as
        // extras.
        if (closeFirst) {
            // 打开开屏广告
            Intent openAdShow = new Intent();
            openAdShow.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
            openAdShow.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
            openAdShow.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            openAdShow.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
            openAdShow.setClass(getActivity3(), AdShowActivity.class);
            getActivity3().startActivity(openAdShow);
        } else {
            // 在原Activity的基础上，弹开屏广告
            getActivity3().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdRequest adConfigRequest = new AdRequest.Builder()
                            .adCode(actionId)
                            .interactionType(interactionType)
                            .build();


                    // A null loader means no splash can be created, and the call ends without
                    // telling the page.
                    SplashLoader checker = AdManager.getInterstitialAd().createSplash(adConfigRequest, getActivity3());

                    if (checker == null) {
                        return;
                    }

                    // 显示开屏广告
                    checker.showSplash(null, new SplashLoader.SplashCallback() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        // On a display error the splash is retried once through createSplashRetry.
                        // The retry's own error handler does nothing, so at most two attempts are
                        // made.
                        @Override
                        public void onError(int code, String message) {
                            // 展示失败时重试一次
                            SplashLoader checker1 = AdManager.getInterstitialAd().createSplashRetry(adConfigRequest, getActivity3());
                            if (checker1 == null) {
                                return;
                            }
                            checker1.showSplash(null, new SplashLoader.SplashCallback() {
                                @Override
                                public void onAdShow() {
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onError(int code, String message) {

                                }

                                @Override
                                public void onDismiss() {
                                }
                            });
                        }

                        @Override
                        public void onDismiss() {
                        }
                    });


                }
            });

        }

    }


    /**
     * 播放视频广告
     */
    @JavascriptInterface
    public void showVideoAdWithType(int adType, String actionId, String adCode) {
        // When ad turn is disabled, the host gets showMessage(null, null) and no ad is loaded.
        if (!AppUtils.isAdTurnEnabled()) {
            if (hostRef != null) {
                hostRef.get().showMessage(null, null);
            }

            return;
        }
        dispatchVideoAdAction(adType, actionId, adCode);
    }


    @JavascriptInterface
    public String getDistinctId() {
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * Parses the action and task ids from the optional JSON, builds a request with a 1080x1920
     * accepted size and the SDK user id, and attaches a listener. Only the JSONObject constructor
     * can throw here, so bad JSON leaves both ids empty.
     */
    private void loadRewardAd(final String code, String jsonStrParam) {
        String actionId = "";
        String taskId = "";
        if (!AppUtils.isEmpty(jsonStrParam)) {
            // 解析JSON字符串
            try {
                JSONObject jsonObject = new JSONObject(jsonStrParam);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        AdRequest adConfigRequest = new AdRequest.Builder().adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        // A null adapter ends the call without notifying the host, whereas loadInterstitialAd
        // calls onRefresh2 in that case.
        AdAdapterListener checker = AdManager.getInterstitialAd().createAdapter(adConfigRequest, getActivity3());

        if (checker == null) {
            return;
        }

        checker.setAdListener(new AdAdapterListener.AdListener() {


            // Keeps the id from onAdShow so that onAdLoaded can pass it to the host with the
            // loaded id. It is still null if onAdLoaded fires first.
            public String shownId = null;

            @Override
            public void onAdShow(String adId) {

                shownId = adId;
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onError(int code, String message) {
                // Load or display errors are reported to the host as onRefresh2.
                if (hostRef != null) {
                    hostRef.get().onRefresh2();
                }
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdLoaded(String adId) {
                if (hostRef == null) {
                    return;
                }
                hostRef.get().showMessage(adId, shownId);
            }
        });
    }

    /**
     * Builds the request the same way as loadRewardAd but uses a load listener. A null listener
     * makes the host refresh through onRefresh2.
     */
    private void loadInterstitialAd(String code, String jsonStrParam) {
        String actionId = "";
        String taskId = "";
        if (!AppUtils.isEmpty(jsonStrParam)) {
            // 解析JSON字符串
            try {

                JSONObject jsonObject = new JSONObject(jsonStrParam);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        AdRequest adConfigRequest = new AdRequest.Builder().adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        AdLoadListener checker = AdManager.getInterstitialAd().createLoadListener(adConfigRequest, getActivity3());

        if (checker == null) {
            if (hostRef != null) {
                hostRef.get().onRefresh2();
            }
            return;
        }

        checker.setLoadCallback(new AdLoadListener.AdLoadCallback() {
            public String shownId = null;

            @Override
            public void onAdShow(String adId) {

                shownId = adId;
            }

            @Override
            public void onAdVideoBarClick() {
            }


            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdLoaded(String adId) {
                if (hostRef == null) {
                    return;
                }
                hostRef.get().showMessage(adId, shownId);

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            // Reward info starts a second load with the same request plus the reward name and
            // amount.
            @Override
            public void onRewardInfo(int adFlag, String adCode, String rewardName, String rewardAmount) {
                // 带奖励参数再次加载广告
                loadAdWithParams(adConfigRequest, rewardName, rewardAmount);

            }

            @Override
            public void onAdError(int code, String message) {

            }
        });
    }

    /**
     * Second stage, started by onRewardInfo in loadInterstitialAd. Here reward info calls the
     * host's onRefresh2 instead of loading again, so each reward callback leads to one follow-up
     * load and no further ones.
     */
    private void loadAdWithParams(AdRequest requestBule, String name, String amount) {
        AdLoadListener checker = AdManager.getInterstitialAd().createLoadListenerWithParams(requestBule, name, amount, getActivity3());

        if (checker == null) {
            if (hostRef != null) {
                hostRef.get().onRefresh2();
            }
            return;
        }
        checker.setLoadCallback(new AdLoadListener.AdLoadCallback() {
            public String shownId = null;

            @Override
            public void onAdShow(String adId) {

                shownId = adId;
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdLoaded(String adId) {
                if (hostRef == null) {
                    return;
                }
                hostRef.get().showMessage(adId, shownId);
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onRewardInfo(int adFlag, String adCode, String rewardName, String rewardAmount) {
                if (hostRef != null) {
                    hostRef.get().onRefresh2();

                }
            }

            @Override
            public void onAdError(int code, String message) {

            }
        });
    }

    @JavascriptInterface
    public void pullVideoWithDialog(int type, String data) {
        if (hostRef != null) {
            // Forwards the dialog type and data to the host's onProgress unchanged.
            hostRef.get().onProgress(type, data);
        }
    }


    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return BridgeActions.isAdPopupConfirmed();
    }


    /**
     * 切换到UI线程，按类型加载视频广告
     */
    private void dispatchVideoAdAction(int acId, String type, String adCode) {

        if (getActivity3() != null) {

            getActivity3().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (acId == 4) {
                        loadInterstitialAd(type, adCode);
                    } else if (acId == 5) {
                        loadRewardAd(type, adCode);
                    }
                }
            });
        }
    }


    @JavascriptInterface
    public int getStatusBarHeight() {
        // With a notch, returns StatusBarHelper's measured height for the window; otherwise
        // returns its default height.
        if (StatusBarHelper.getInstance().hasNotch(getActivity3().getWindow())) {
            return StatusBarHelper.getInstance().getStatusBarHeight(getActivity3().getWindow());
        } else {
            return StatusBarHelper.getInstance().getDefaultStatusBarHeight(getActivity3().getWindow());
        }
    }

    @JavascriptInterface
    public void closeDialog(String tag) {
        BridgeActions.dismissDialog(tag);

    }

    @JavascriptInterface
    public void openDialogWithType(int dialogType, String actionId, String dialogConf) {
        BridgeActions.openDialog(dialogType, actionId, getActivity3(), dialogConf);
    }

    /**
     * Types 2 and 3 attach a new LoadingProgressView to the content root and set its status to the
     * type. Type 1 shows message as a toast, and the concatenation turns a null message into the
     * text "null". Other types do nothing.
     */
    @JavascriptInterface
    public void showToastWithType(int type, String message) {

        if (type == 3 || type == 2) {
            /// 显示加载进度动画
            ViewGroup rootView = (ViewGroup) getActivity3().getWindow().getDecorView().findViewById(android.R.id.content);

            // Stops if the content view cannot be found.
            if (rootView == null) return;
            LoadingView loading = new LoadingProgressView();
            loading.attach(rootView);
            loading.updateStatus(type);

        } else if (type == 1) {
            ToastUtil.showToast(getActivity3(), "" + message);
        }

    }

    /**
     * Returns non-null only when the host object is itself a QfqWebViewFragment.
     */
    private QfqWebViewFragment getRefreshFragment() {
        if (hostRef != null) {
            ActivityHost h = hostRef.get();
            if (h instanceof QfqWebViewFragment) {
                return (QfqWebViewFragment) hostRef.get();
            }
        }
        return null;

    }

    /**
     * Reads the action id, task id and code from the adCode JSON and sends an AdReportBuilder
     * report with the method name and parameter. A returnCode below 0 sends an empty return value,
     * while 0 and values above 0 each select a different decoded string. Invalid JSON is printed,
     * and nothing is reported.
     */
    public void report(String adCode, String methodName, String paramValue, int returnCode) {
        // 上报调用信息
        try {
            JSONObject object = new JSONObject(adCode);
            AdReportBuilder
                    .create()
                    .actionId(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? ""
                            : object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? ""
                            : object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? ""
                            : object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .className(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .methodName(methodName)
                    .paramValue(paramValue)
                    .returnValue(returnCode >= 0 ? (returnCode > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{})) : "")
                    .report();


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any earlier fragment with a new weak reference. Only stopPullToRefresh reads it.
     */
    public void setRefreshFragment(QfqWebViewFragment fragmentRef) {
        this.fragmentRef = new WeakReference<>(fragmentRef);
    }
}
