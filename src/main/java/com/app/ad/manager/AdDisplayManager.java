/*
 * Turns a caller's ad request into a call on an ad loader, then passes the loader's events back
 * through the caller's own callback types. Most methods follow the same path. They build an
 * AdRequest from the ad code, a size and the device token, and get a loader from
 * AdManager.getInterstitialAd(). When the request lacks a loader id or key, they use the default
 * variant of that loader. They then start it with an adapter listener and, for a
 * ComponentActivity, free it on ON_DESTROY. Several error handlers retry by calling their own
 * method again after changing the request's backup fields. Pop-up windows keep their state in
 * three static maps that all calls share: cached helpers, class names that have a destroy
 * observer, and pending result callbacks.
 */
package com.app.ad.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ads.AdRequest;

import app.ads.AdListenerBase;
import app.ads.AdListenerWrapper;
import app.ads.AdLoadRequest;
import app.ads.AdLogger;
import app.ads.WithdrawHelper;
import app.ads4.AdRequestHandler;
import app.ads.RewardAdListener;
import app.ads.RewardPopupInfo;
import app.ads.ResponseListener;
import app.ads.StringCallback;
import app.ads.VideoResponseListener;
import app.ads.VideoShowDataListener;
import app.ads.VideoShowListener;
import app.ads.FeedAdListener;

import app.util4.ScreenChecker;
import app.util4.ScreenUtils2;

import app.feed.UserCenterManager;

import app.analytics.WebAppSdk;

import app.ads6.AdBanner;
import app.ads6.AdListenerRegistry;
import app.ads6.AdAdapterListener;
import app.ads6.AdLoadListener;
import app.ads6.AdLoader;
import app.ads6.AdManager;
import app.ads6.BannerLoader;
import app.ads6.DialogDisplayer;
import app.ads6.InterstitialLoader;
import loader.NetworkChecks;
import app.ads6.SplashLoader;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Every member is static, so the three maps below live as long as the class is loaded and every
 * caller shares them.
 */
public class AdDisplayManager {
    /**
     * Fixed tag used by the Log.e calls in loadFullScreenVideo and exposed through getLogTag.
     */
    private static final String LOG_TAG = "nawfqj8";

    /**
     * Cached pop-up helpers keyed by activity class name plus onlyKey. loadPopWindow fills and
     * reuses them, and its destroy observer releases and removes them one class at a time.
     */
    private static Map<String, NetworkChecks> loaderMap = new HashMap<>();
    /**
     * Used as a set of class names whose destroy observer is registered; the stored value is
     * always the empty string. The entry lets loadPopWindow add one observer per class name, and
     * the observer removes it when it fires.
     */
    private static Map<String, String> activityMap = new HashMap<>();
    /**
     * Pending pop-up result callbacks keyed by onlyKey plus the options hash. Each entry is
     * removed right after its one onResult call.
     */
    private static Map<String, StringCallback> callbackMap = new HashMap<>();

    /**
     * Returns the field itself rather than a copy, so any change made through it alters
     * loadPopWindow's bookkeeping; the destroy observer works through these getters.
     */
    public static Map getActivityMap() {
        return activityMap;
    }

    /**
     * Live map of pending callbacks; the same sharing rule as getActivityMap applies.
     */
    public static Map getCallbackMap() {
        return callbackMap;
    }

    /**
     * Live map of cached helpers; removing an entry here skips its release in the destroy
     * observer.
     */
    public static Map getLoaderMap() {
        return loaderMap;
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Wraps the container and code in a new AdLoadRequest and sets nothing else on it, so loader
     * choice and backup behaviour depend on AdLoadRequest's initial state.
     */
    public static void loadFeedAdInGroup(Activity activity, ViewGroup container, String adCode, AdListenerBase callback) {
        AdLoadRequest request = new AdLoadRequest().setContainer(container).setCode(adCode);
        loadFeedAdWithConfig(activity, request, callback);
    }


    /**
     * Loads a feed ad into the request's container and wraps the caller's listener so that an
     * error can start a backup attempt and a click can clear the container. It returns silently,
     * with no callback at all, when the activity is null or finishing, or when the request or its
     * container is null.
     */
    public static void loadFeedAdWithConfig(Activity activity, AdLoadRequest request, AdListenerBase callback) {
        // Null-safe read, so a null request reaches the early return instead of throwing.
        ViewGroup container = request == null ? null : request.getContainer();
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }

        // The width asked for is the screen width minus 76dp, with height 0. For a 1080px-wide
        // screen where dp2px(76) gives 228, that is 852px.
        String adCode = request.getAdCode();

        // An empty or null code falls back to the activity's simple class name, so every call
        // sends some code.
        if (TextUtils.isEmpty(adCode)) {
            adCode = activity.getClass().getSimpleName();
        }
        //1、创建广告请求参数AdRequest
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)//广告代码位
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76), 0)//期望广告大小
                .userId(WebAppSdk.getDeviceToken())
                .build();
        //2、获取聚合广告加载器
        AdLoader loader;
        // If either the loader id or the loader key is empty, the default feed loader is used.
        // Only when both are set is feedLoader chosen.
        if (TextUtils.isEmpty(request.getLoaderId()) || TextUtils.isEmpty(request.getLoaderKey())) {
            loader = AdManager.getInterstitialAd().feedLoaderDefault(adRequest, activity);
        }else {
            loader = AdManager.getInterstitialAd().feedLoader(adRequest, activity);
        }

        // The wrapper is built before the null check below, so a missing loader goes through the
        // same error path, including the backup retry.
        AdListenerBase adListener = new AdListenerWrapper(callback) {
            @Override
            public void onError(int code, String msg) {
                // Forwarding first means the caller hears every failure, including one that a
                // backup attempt then follows.
                super.onError(code, msg);
                //备用广告策略
                if (request.hasBackup()) {
                    // The backup flag is switched off and code and channel are set to "backup"
                    // before the method runs again with the same request and callback. Retries go
                    // on only while hasBackup returns true.
                    request.setBackupEnabled(false);
                    request.setBackupCode("backup");
                    request.setBackupChannel("backup");
                    loadFeedAdWithConfig(activity, request, callback); //请求备用广告
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // The container is cleared only after the wrapped callback has heard of the click.
                if (request.shouldRemoveOnClick()) {
                    container.removeAllViews();
                }
            }
        };

        if (loader == null) {
            // Sent through adListener, so the caller gets code 404 and a backup retry can still
            // begin.
            adListener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        //3、调用聚合功能广告load接口:
        loader.showFeedAd(container, adListener, request.getCount());
        // Runs after showFeedAd has been handed the container.
        ScreenChecker.resetView(container);

        //4、页面销毁时释放加载器
        if (activity instanceof ComponentActivity) {
            // Ties the loader's lifetime to the activity: on ON_DESTROY the observer removes
            // itself and then releases the loader. A plain Activity gets no release here. Each
            // backup retry registers its own observer for its own loader.
            Lifecycle.Event targetEvent = Lifecycle.Event.ON_DESTROY;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == targetEvent) {
                        source.getLifecycle().removeObserver(this);
                        loader.release();
                    }
                }
            });
        }
    }

    /**
     * Shows the type 1 dialog, whose payload carries reward text: prefix, amount and unit.
     */
    public static void loadDialogVideoAd(Activity activity, int adType, String adCode, String preDesc, int rewardNum, String unit, VideoResponseListener listener) {
        showVideoDialog(activity, 1, adType, adCode, preDesc, rewardNum, unit, null, null, listener);
    }

    /**
     * Shows the type 2 dialog, which holds two free-text lines and no reward text.
     */
    public static void loadVideoWithDialogText(Activity activity, int adType, String adCode, String text1, String text2, VideoResponseListener listener) {
        showVideoDialog(activity, 2, adType, adCode, null, 0, null, text1, text2, listener);
    }

    //弹窗视频 type=1带奖励文案 type=2带两行自定义文案
    private static void showVideoDialog(Activity activity, int type, int adType, String adCode, String preDesc,
                                        int rewardNum, String unit, String text1, String text2, VideoResponseListener listener) {
        // A null activity is reported as failure (false, null) and no dialog is built.
        if (activity == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        // The payload built here is an "adConfig" object with time 3, adType and adCode, then text
        // that depends on the type, then "accountInfo". It reaches the dialog as one JSON string.
        JsonObject b = new JsonObject();
        JsonObject b1 = new JsonObject();
        b1.addProperty("time", 3);
        b1.addProperty("adType", adType);
        b1.addProperty("adCode", adCode);
        b.add("adConfig", b1);
        // A type other than 1 or 2 gets neither text block, only adConfig and accountInfo.
        if (type == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", preDesc);
            textInfo.addProperty("number", rewardNum);
            textInfo.addProperty("unit", unit);
            b.add("textInfo", textInfo);
        }
        if (type == 2) {
            b.addProperty("text1", text1);
            b.addProperty("text2", text2);
        }
        JsonObject accountInfo = new JsonObject();
        int coin = UserCenterManager.getInstance().getCoin();
        // The coin balance divided by 10000, with one decimal. For example, 12345 coins gives
        // "12345≈1.2元". Locale.ENGLISH keeps the decimal separator a dot whatever the device
        // locale.
        String accountDesc = String.format(Locale.ENGLISH, "%d≈%.1f元", coin, coin / 1e4f);
        accountInfo.addProperty("accountDesc", accountDesc);
        b.add("accountInfo", accountInfo);

        //展示弹窗
        DialogDisplayer dialog = new AdRequestHandler();
        // Both outcomes dismiss the dialog before reporting. An action reports false and a close
        // reports true. The message passed to onDialogAction is not used.
        dialog.showDialog(activity, type, b.toString(), new DialogDisplayer.DialogCallback() {
            @Override
            public void onDialogAction(String msg) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onDialogClose() {
                dialog.dismiss();
                if (listener != null) {
                    listener.onResponse(true, null);
                }
            }
        });
    }

    /**
     * Loads a splash ad through an AdBanner at a requested 1080x1920 and passes banner events to
     * the splash callback. Loaded and timeout both become onClose, errors become onError and
     * clicks become onClick.
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, String adCode, final QfqAdLoader.QfqSplashGoCallback callback) {
        //1、创建广告请求参数AdRequest
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)//广告代码位
                .adViewAcceptedSize(1080, 1920)//期望广告大小
                .build();
        //2、获取聚合广告加载器
        AdBanner banner = AdManager.getInterstitialAd().adBanner(adRequest, activity);
        // With no banner, onError is reported, and both loading and the destroy observer are
        // skipped.
        if (banner == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        //3、调用聚合功能广告load接口:
        banner.loadBanner(container, new AdBanner.BannerListener() {
            @Override
            public void onAdLoaded() {
                callback.onClose();
            }

            @Override
            public void onTimeout() {
                callback.onClose();
            }

            @Override
            public void onAdError(int code, String msg, String adCode) {
                callback.onError();
            }

            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            // Extra ad info is ignored.
            @Override
            public void onAdInfo(String result, String type) {

            }
        });
        // When a ComponentActivity reaches ON_DESTROY, the observer removes itself first, so it
        // runs once, and then destroys the banner.
        if (activity instanceof ComponentActivity) {
            Lifecycle.Event targetEvent = Lifecycle.Event.ON_DESTROY;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == targetEvent) {
                        source.getLifecycle().removeObserver(this);
                        banner.destroy();

                    }
                }
            });
        }
    }

    /**
     * Shows an interstitial in the request's container. onDismiss reports success and any onEvent
     * reports failure, so one listener may get more than one onResponse if both happen.
     */
    public static void loadFullInteractionAd(final Activity activity, AdLoadRequest request, final ResponseListener listener) {
        // A null activity or null request fails at once with onResponse(false). The listener
        // itself may be null throughout.
        if (activity == null || request == null) {
            if (listener != null) {
                listener.onResponse(false);
            }
            return;
        }
        // Unlike the feed path, an empty ad code is sent as it is, with no class-name fallback.
        String adCode = request.getAdCode();
        //1、创建广告请求参数AdRequest
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)//广告代码位
                .adViewAcceptedSize(1080, 1920)//期望广告大小
                .userId(WebAppSdk.getDeviceToken())
                .build();
        //2、获取聚合广告加载器
        InterstitialLoader interstitialAd = AdManager.getInterstitialAd().interstitialLoader(adRequest, activity);
        if (interstitialAd == null) {
            if (listener != null) {
                listener.onResponse(false);
            }
            return;
        }
        // Show maps to onAdShow, dismiss to onResponse(true) and every event to onResponse(false);
        // clicks are ignored.
        interstitialAd.showInterstitial(request.getContainer(), new InterstitialLoader.InterstitialCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onResponse(true);
                }
            }

            @Override
            public void onEvent(int type, String msg, String adCode, String adChannel) {
                if (listener != null) {
                    listener.onResponse(false);
                }
            }
        });
    }

    /**
     * Fixes the channel argument at 1022.
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String adCode, final QfqAdLoader.QfqCpuAdCallback callback) {
        loadCpuAdView(activity, container, adCode, 1022, callback);
    }

    /**
     * Creates a content ad view, asks it for data, and swaps it into the container. Only load
     * errors and impressions reach the callback; the other view events do nothing.
     */
    public static void loadCpuAdView(Activity activity, final ViewGroup container, String cpuAdsId, int channel, final QfqAdLoader.QfqCpuAdCallback callback) {
        // A new random 16-character id on each call. The UUID string without its four hyphens is
        // 32 hex characters, and the first 16 are kept.
        String customUserId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        CPUWebAdRequestParam webAdRequestParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(customUserId)
                .build();
        //1、创建广告请求listener
        CpuAdView.CpuAdViewInternalStatusListener listener = new CpuAdView.CpuAdViewInternalStatusListener() {

            // Load failures reach the caller as onAdError with code 0 and the view's message.
            @Override
            public void loadDataError(String errMsg) {
                if (callback != null) {
                    callback.onAdError(0, errMsg);
                }
            }

            @Override
            public void onAdClick() {
            }

            // Impressions become onAdShow; the count string is not passed on.
            @Override
            public void onAdImpression(String impressionAdNums) {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onContentClick() {

            }

            @Override
            public void onContentImpression(String impressionContentNums) {
            }

            @Override
            public void onExitLp() {
            }

            // Reads a fixed set of keys and appends only those of the expected type, String or
            // Integer, to a text summary. Keys that are absent or of another type are skipped, and
            // a null map does nothing.
            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                if (map != null) {
                    StringBuilder sb = new StringBuilder();

                    // 获取键值对
                    Object type = map.get("type");
                    Object contentId = map.get("contentId");
                    Object act = map.get("act");
                    Object vduration = map.get("vduration");
                    Object vprogress = map.get("vprogress");
                    Object webContentH = map.get("webContentH");
                    Object webScroolY = map.get("webScroolY");

                    if (type instanceof String) {
                        sb.append("type = ").append(type);
                    }
                    if (contentId instanceof String) {
                        sb.append(",contentId = ").append(contentId);
                    }
                    if (act instanceof String) {
                        sb.append(",act =  ").append(act);
                    }
                    if (vduration instanceof Integer) {
                        sb.append(",vduration =  ").append(vduration);
                    }
                    if (vprogress instanceof Integer) {
                        sb.append(",vprogress = ").append(vprogress);
                    }
                    if (webContentH instanceof Integer) {
                        sb.append(", webContentH = ").append(webContentH);
                    }
                    if (webScroolY instanceof Integer) {
                        sb.append(",webScroolY = ").append(webScroolY);
                    }
                }

            }
        };
        //2、创建广告View，并设置动态渲染Listener
        CpuAdView cpuAdView = new CpuAdView(activity, cpuAdsId, channel, webAdRequestParam, listener);
        //3、请求数据
        cpuAdView.requestData();
        //4、将广告View添加到容器中展示
        container.removeAllViews();
        // Data is requested before the view is attached. The container was emptied just before, so
        // this view ends up as its only child.
        container.addView(cpuAdView);
    }

    /**
     * Width is automatic, height comes from the caller, and a click clears the container.
     */
    public static void loadSizedFeedAd(Activity activity, int position, ViewGroup container, int adHeight, String code, final QfqAdLoader.QfqFeedCallback callback) {
        loadNativeFeedAdSized(activity, position, container, 0,
                adHeight, code, callback);
    }

    /**
     * Width and height are both automatic, and a click clears the container.
     */
    public static void loadDefaultFeedAd(Activity activity, int position, ViewGroup container, String code, final QfqAdLoader.QfqFeedCallback callback) {
        loadNativeFeedAdSized(activity, position, container, 0,
                0, code, callback);
    }

    /**
     * Size is automatic and the caller decides whether a click clears the container.
     */
    public static void loadFeedAdWithFlag(Activity activity, int position, ViewGroup container, boolean remove, String code, final QfqAdLoader.QfqFeedCallback callback) {
        loadNativeFeedAd(activity, position, container, remove, 0,
                0, code, callback);
    }

    /**
     * Width is automatic, height comes from the caller, and the caller decides about clearing on
     * click.
     */
    public static void loadFeedAd(Activity activity, int position, ViewGroup container, boolean remove, int adHeight, String code, final QfqAdLoader.QfqFeedCallback callback) {
        loadNativeFeedAd(activity, position, container, remove, 0,
                adHeight, code, callback);
    }

    /**
     * Fixes clearOnClick to true before calling loadNativeFeedAd.
     */
    public static void loadNativeFeedAdSized(final Activity activity, final int position, final ViewGroup adContainer, int adWidth, int adHeight, String code, final QfqAdLoader.QfqFeedCallback callback) {
        loadNativeFeedAd(activity, position, adContainer, true, adWidth,
                adHeight, code, callback);
    }

    /**
     * Fire-and-forget form whose callback ignores every event.
     */
    public static void loadInteractionAdSimple(final Activity activity, int adType, final String adCode, boolean isSimple) {
        loadInteractionAd(activity, adType, adCode, isSimple, new SplashLoader.SplashCallback() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    public static void loadInteractionAd(final Activity activity, int adType, final String adCode, boolean isSimple, SplashLoader.SplashCallback callback) {
        // In simple mode the work goes to WebAppSdk.startDetailActivity and the callback is never
        // called. Otherwise a new request holding only the code is loaded.
        if (isSimple) {
            WebAppSdk.startDetailActivity(activity, adType, adCode);
        } else {
            AdLoadRequest request = new AdLoadRequest().setCode(adCode);
            loadInteractionAdByConfig(activity, adType, request, callback);
        }
    }

    /**
     * Loads an interaction-style ad through a SplashLoader, with no container, and relays show,
     * click and dismiss. The callback may be null. The request must not be null, since it is read
     * at once.
     */
    public static void loadInteractionAdByConfig(final Activity activity, final int adType, final AdLoadRequest request, final SplashLoader.SplashCallback callback) {
        String adCode = request.getAdCode();
        //1、创建广告请求参数AdRequest
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)//广告代码位
                .interactionType(adType)//交互样式
                .build();
        //2、获取聚合广告加载器

        SplashLoader loader;
        // Same loader choice as the feed path: if either the loader id or the key is empty, the
        // default splash loader is used.
        if (TextUtils.isEmpty(request.getLoaderId()) || TextUtils.isEmpty(request.getLoaderKey())) {
            loader = AdManager.getInterstitialAd().splashLoaderDefault(adRequest, activity);
        }else {
            loader = AdManager.getInterstitialAd().splashLoader(adRequest, activity);
        }

        // With no loader, the caller gets 404 "no adloader" and nothing is shown.
        if (loader == null) {
            if (callback != null) {
                callback.onError(404, "no adloader");
            }
            return;
        }
        SplashLoader.SplashCallback adCallback = new SplashLoader.SplashCallback() {
            @Override
            public void onAdShow() {
                //广告展示
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                //广告点击
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                //广告消失
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onError(int type, String msg) {
                //广告加载/展示错误
                //备用广告策略
                if (TextUtils.isEmpty(request.getLoaderId())) {
                    // When the loader id is empty, an error does not reach the caller. Instead the
                    // backup code and channel are set and the method runs again with the same
                    // request. Only when a loader id is set is the error passed on.
                    request.setBackupCode("back_channel");
                    request.setBackupChannel("error_channel");
                    loadInteractionAdByConfig(activity, adType, request, callback); //请求备用广告
                } else {
                    if (callback != null) {
                        callback.onError(type, msg);
                    }
                }
            }
        };
        //3、调用聚合功能广告load接口:
        loader.showSplash(null, adCallback);
    }

    /**
     * Loads a full-screen video through a reward adapter. Success is reported on onVerify; failure
     * is reported on an error when no backup is left.
     */
    public static void loadFullScreenVideo(Activity activity, AdLoadRequest request, VideoResponseListener callback) {
        // A null activity or null request is logged and reported as (false, null) before any
        // loader work.
        if (activity == null || request == null) {
            Log.e(LOG_TAG, "activity is null");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Orientation comes from request.isVertical(): true asks for vertical video and false for
        // horizontal.
        String adCode = request.getAdCode();
        //1、创建广告请求参数AdRequest
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)//广告代码位
                .adViewAcceptedSize(1080, 1920)//期望广告大小
                .userId(WebAppSdk.getDeviceToken())
                .orientation(request.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        //2、获取聚合广告加载器
        AdAdapterListener videoAdLoader;
        // If either the loader id or the key is empty, rewardAdapterDefault is used; otherwise
        // rewardAdapter is used.
        if (TextUtils.isEmpty(request.getLoaderId()) || TextUtils.isEmpty(request.getLoaderKey())) {
            videoAdLoader = AdManager.getInterstitialAd().rewardAdapterDefault(adRequest, activity);
        }else {
            videoAdLoader = AdManager.getInterstitialAd().rewardAdapter(adRequest, activity);
        }
        // No adapter: the failure is logged and reported, and no listener is attached.
        if (videoAdLoader == null) {
            Log.e(LOG_TAG, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        //3、调用聚合功能广告load接口:
        videoAdLoader.setAdListener(new RewardAdListener() {

            @Override
            public void onAdShow(String rewardInfo) {
                super.onAdShow(rewardInfo);
                if (callback != null) {
                    // What is sent at show time depends on the listener's subtype.
                    // VideoShowListener gets the no-argument form and VideoShowDataListener gets
                    // the reward info. A plain VideoResponseListener hears nothing until the
                    // result.
                    if (callback instanceof VideoShowListener) {
                        ((VideoShowListener) callback).onVideoShow();
                    } else if (callback instanceof VideoShowDataListener) {
                        ((VideoShowDataListener) callback).onVideoShow(rewardInfo);
                    }
                }
            }

            // Verification is the success signal, and the ad type string is passed as the second
            // argument.
            @Override
            public void onVerify(String adType) {
                super.onVerify(adType);
                if (callback != null) {
                    callback.onResponse(true, adType);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // Same backup rule as the feed path: switch the flag off, set code and channel to
                // "backup", and run again. The caller hears of failure only when no backup is
                // left.
                if (request.hasBackup()) {
                    request.setBackupEnabled(false);
                    request.setBackupCode("backup");
                    request.setBackupChannel("backup");
                    loadFullScreenVideo(activity, request, callback); //请求备用广告
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            // Skips are reported separately through onVideoSkip and do not produce onResponse by
            // themselves.
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

        });

    }

    /**
     * isFull true goes to the full-screen path and false goes to the rewarded path. Both start
     * from a new request built from the code.
     */
    public static void loadVideoAd(Activity activity, boolean isFull, String adCode, VideoResponseListener callback) {
        if (isFull) {
            loadFullScreenVideoByCode(activity, adCode, callback);
        } else {
            loadRewardedVideoByCode(activity, adCode, callback);
        }
    }

    public static void loadFullScreenVideoByCode(Activity activity, String code, VideoResponseListener callback) {
        AdLoadRequest request = new AdLoadRequest().setCode(code);
        loadFullScreenVideo(activity, request, callback);
    }

    public static void loadVideoAdByType(Activity activity, int adType, String adCode, VideoResponseListener callback) {
        // Ad type 5 selects full-screen video; every other value, 4 for instance, goes to the
        // rewarded path.
        loadVideoAd(activity, adType == 5, adCode, callback);
    }

    /**
     * Same rule on request.getAdType(). The request must not be null here, because it is read
     * before the callee's null check.
     */
    public static void loadVideoByConfig(Activity activity, AdLoadRequest request, VideoResponseListener callback) {
        if (request.getAdType() == 5) {
            loadFullScreenVideo(activity, request, callback);
        } else {
            loadRewardedVideo(activity, request, callback);
        }
    }

    public static void loadRewardedVideoByCode(Activity activity, String code, VideoResponseListener callback) {
        AdLoadRequest request = new AdLoadRequest().setCode(code);
        loadRewardedVideo(activity, request, callback);
    }

    /**
     * Loads a rewarded video and reports success on onAdLoaded, unlike the full-screen path, which
     * waits for onVerify.
     */
    public static void loadRewardedVideo(Activity activity, AdLoadRequest request, VideoResponseListener callback) {
        if (activity == null || request == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // An empty ad code is sent as it is, and orientation comes straight from the request.
        String adCode = request.getAdCode();
        //1、创建广告请求参数AdRequest
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)//广告代码位
                .adViewAcceptedSize(1080, 1920)//期望广告大小
                .userId(WebAppSdk.getDeviceToken())
                .orientation(request.getOrientation())
                .build();
        //2、获取聚合广告加载器
        AdLoadListener videoAdLoader;
        // The default loader is used if either the id or the key is empty. Otherwise both are
        // passed to rewardLoader, key first, then id.
        if (TextUtils.isEmpty(request.getLoaderId()) || TextUtils.isEmpty(request.getLoaderKey())) {
            videoAdLoader = AdManager.getInterstitialAd().rewardLoaderDefault(adRequest, activity);
        }else {
            videoAdLoader = AdManager.getInterstitialAd().rewardLoader(adRequest, request.getLoaderKey(), request.getLoaderId(), activity);
        }

        // No loader: (false, null) is reported and no listener is attached.
        if (videoAdLoader == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        //3、调用聚合功能广告load接口:
        videoAdLoader.onResult(new AdLogger() {
            // The listener given below is passed to onResult together with request.getCount().
            @Override
            public void onAdShow(String rewardInfo) {
                super.onAdShow(rewardInfo);
                if (callback != null) {
                    if (callback instanceof VideoShowListener) {
                        ((VideoShowListener) callback).onVideoShow();
                    } else if (callback instanceof VideoShowDataListener) {
                        ((VideoShowDataListener) callback).onVideoShow(rewardInfo);
                    }
                }
            }

            @Override
            public void onAdLoaded(String adType) {
                super.onAdLoaded(adType);
                if (callback != null) {
                    callback.onResponse(true, adType);
                }
            }

            // A load error is reported as failure directly; the backup retry in this path starts
            // only from onRewardInfo.
            @Override
            public void onAdError(int code, String msg) {
                super.onAdError(code, msg);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            // Reward info drives the backup retry. When backups remain and both a channel and a
            // code are supplied, they become the backup channel and code, the flag is switched
            // off, and the method runs again. Otherwise the caller receives (false, null).
            @Override
            public void onRewardInfo(int rewardAmount, String rewardName, String mChannel, String mCode) {
                super.onRewardInfo(rewardAmount, rewardName, mChannel, mCode);
                if (request.hasBackup() && !TextUtils.isEmpty(mChannel) && !TextUtils.isEmpty(mCode)) {
                    request.setBackupChannel(mChannel);
                    request.setBackupCode(mCode);
                    request.setBackupEnabled(false);
                    loadRewardedVideo(activity, request, callback); //请求备用广告
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }


        }, request.getCount());
    }

    /**
     * Loads a native feed ad and binds it into adContainer with WithdrawHelper.bindNativeAd. A
     * null or finishing activity returns without any callback. Sizes of zero or less are filled in
     * automatically, and an empty code falls back to the activity's simple class name.
     */
    public static void loadNativeFeedAd(Activity activity, int position, ViewGroup adContainer, boolean clearOnClick,
                                        int adWidth, int adHeight, String code,
                                        final QfqAdLoader.QfqFeedCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Automatic width is the screen width minus 76dp, the same as loadFeedAdWithConfig.
        if (adWidth <= 0) {//模板广告自适应
            adWidth = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76);
        }
        if (adHeight <= 0) {
            // Integer half of the width; for example, 852 gives 426 and 853 also gives 426.
            adHeight = adWidth / 2;
        }
        if (TextUtils.isEmpty(code)) {
            code = activity.getClass().getSimpleName();
        }
        //1、创建广告请求参数AdRequest
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(code)//广告代码位
                .adViewAcceptedSize(adWidth, adHeight)//期望广告大小
                .userId(WebAppSdk.getDeviceToken())
                .build();
        //2、获取广告加载器
        AdListenerRegistry adListener = AdManager.getInterstitialAd().nativeAdListener(adRequest, activity);
        // No registry: 404 "no adloader" is reported if the callback exists, and nothing is
        // registered.
        if (adListener == null) {
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            return;
        }
        //3、调用聚合功能广告load接口:
        adListener.setCloseListener(() -> adListener.setListener(new AdListenerRegistry.AdEventListener() {
            // This listener is registered from inside the action given to setCloseListener, so it
            // is attached only when the registry runs that action.
            @Override
            public <T> void onAdShow(T data) {
                // The container is made visible before binding, in case an earlier state hid it.
                if (adContainer.getVisibility() != View.VISIBLE) {
                    adContainer.setVisibility(View.VISIBLE);
                }
                // data is cast to GMNativeAd, so any other payload type throws ClassCastException
                // here.
                WithdrawHelper.bindNativeAd(activity, position, adContainer, (GMNativeAd) data, callback);
                callback.onAdShow();
                // The native-feed subtype also gets the raw ad data, after the plain onAdShow.
                if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(data);
                }
            }

            // A click clears the container when clearOnClick is set, then calls reset() on
            // callbacks that are FeedAdListener. Other callbacks hear nothing of the click.
            @Override
            public void onAdClicked() {
                //清除当前广告内容
                if (clearOnClick) {
                    adContainer.removeAllViews();
                }
                //通知回调重置状态
                if (callback instanceof FeedAdListener) {
                    ((FeedAdListener) callback).reset();
                }
            }

            // Errors are passed straight to the callback; this path makes no backup retry.
            @Override
            public void onError(int code, String message) {
                callback.onAdError(code, message);
            }
        }));

        // Runs after registration on the same container, as in loadFeedAdWithConfig.
        ScreenChecker.resetView(adContainer);
    }

    /**
     * Loads a banner at full screen width with height 0. The caller's callback goes straight to
     * the loader, which is released on ON_DESTROY when the activity is a ComponentActivity.
     */
    public static void loadBannerAd(Activity activity, String code, ViewGroup adContainer, final BannerLoader.BannerLoaderCallback callback) {
        //1、创建广告请求参数AdRequest
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(code)//广告代码位
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0)//期望广告大小
                .userId(WebAppSdk.getDeviceToken())
                .build();
        //2、获取聚合广告加载器
        BannerLoader bannerLoader = AdManager.getInterstitialAd().bannerLoader(adRequest, activity);
        // No loader: error 404 is reported and the destroy observer is not registered.
        if (bannerLoader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        //3、调用聚合功能广告load接口:
        bannerLoader.showBanner(adContainer, callback);
        if (activity instanceof ComponentActivity) {
            Lifecycle.Event targetEvent = Lifecycle.Event.ON_DESTROY;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == targetEvent) {
                        source.getLifecycle().removeObserver(this);
                        bannerLoader.release();
                    }
                }
            });
        }
    }

    /**
     * Passes true as the third argument to showAd whatever isVideo holds.
     */
    public static void showAdDialog(Activity activity, String code, boolean isVideo) {
        AdManager.getDisplayer().showAd(activity, code, true);
    }

    /**
     * Without a key or a callback, the helper is new and is released when the dialog closes.
     */
    public static void loadPopWindowByConfig(Activity activity, RewardPopupInfo request) {
        loadPopWindowWithCallback(activity, null, request, null);
    }

    /**
     * The info's style becomes the dialog type and its toString() becomes the options text. The
     * request must not be null.
     */
    public static void loadPopWindowWithCallback(Activity activity, String onlyKey, final RewardPopupInfo request, final StringCallback callback) {
        loadPopWindow(activity, onlyKey, request.getStyle(), request.toString(), callback);
    }

    /**
     * Shows a pop-up through a NetworkChecks helper. A non-empty onlyKey makes the helper cached
     * and released on activity destroy. Without one, the helper is released when the dialog
     * closes. The callback is parked in callbackMap and fired at most once, with "" on close or
     * with the button's dialogCallback on click.
     */
    public static void loadPopWindow(final Activity activity, final String onlyKey, final int type, String options, final StringCallback callback) {
        final NetworkChecks helper;
        // Helpers are stored under the activity class name followed by onlyKey. That class-name
        // prefix is what the destroy observer matches when it releases them. A cached helper is
        // reused only when loaderMap already holds an entry under that key. In every other case a
        // fresh helper is built.
        final String uniqueKey = activity.getClass().getName() + onlyKey;
        if (!TextUtils.isEmpty(onlyKey) && loaderMap.containsKey(uniqueKey)) {
            helper = loaderMap.get(uniqueKey);
        } else {
            helper = new NetworkChecks();
        }
        // The callback key joins onlyKey with the options hash. For example, "home" and hash 1234
        // give "home1234", and a null onlyKey becomes the text "null" in front of the hash.
        final String key = onlyKey + options.hashCode();
        // Only keyed requests are cached and get the destroy observer.
        if (!TextUtils.isEmpty(onlyKey)) {
            final String className = activity.getClass().getName();
            if (!loaderMap.containsKey(uniqueKey)) {
                loaderMap.put(uniqueKey, helper);
            }
            // At most one observer per class name at a time. Later instances of the same class
            // register nothing until the current observer has fired and removed the entry.
            if (!activityMap.containsKey(className) && activity instanceof ComponentActivity) {
                activityMap.put(className, "");
                Lifecycle.Event targetEvent = Lifecycle.Event.ON_DESTROY;
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == targetEvent) {
                            source.getLifecycle().removeObserver(this);
                            getActivityMap().remove(className);
                            // Releases and removes every cached helper whose key starts with the
                            // class name. Removal goes through the iterator, so the map can change
                            // during the loop.
                            Iterator<Map.Entry<String, NetworkChecks>> iterator = getLoaderMap().entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, NetworkChecks> entry = iterator.next();
                                if (entry.getKey().startsWith(className)) {
                                    entry.getValue().release();
                                    iterator.remove();
                                }

                            }
                        }
                    }
                });
            }
        }
        //缓存广告加载回调，用来区分各个广告请求
        if (callback != null && !callbackMap.containsKey(key)) {
            // If a callback is already stored under the same key, it is kept and the new one is
            // not stored.
            callbackMap.put(key, callback);
        }
        //加载弹窗
        helper.load(activity, type, options, new NetworkChecks.Callback() {

            @Override
            public void onDialogClose() {
                // A close reports "" once and removes the entry, so a later click finds nothing to
                // call.
                if (callbackMap.containsKey(key)) {
                    callbackMap.get(key).onResult("");
                    callbackMap.remove(key);
                }
                // Only helpers made without a key are released here. Cached ones stay for reuse
                // until the destroy observer releases them.
                if (TextUtils.isEmpty(onlyKey) && helper != null) {
                    helper.release();
                }
            }

            @Override
            public void onButtonClick(String data, String dialogCallback) {
                // The click data is stored through WebAppSdk.storeString before the callback runs,
                // even when no callback is waiting.
                WebAppSdk.storeString(data);
                if (callbackMap.containsKey(key)) {
                    // A null or empty dialogCallback is reported as "". A click does not release
                    // the helper.
                    String c = TextUtils.isEmpty(dialogCallback) ? "" : dialogCallback;
                    callbackMap.get(key).onResult(c);
                    callbackMap.remove(key);
                }
            }
        });

    }
}
