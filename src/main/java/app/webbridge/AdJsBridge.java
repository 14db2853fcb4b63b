/*
 * Exposes an Android WebView JavaScript bridge through which a hosted ad or task page reads and
 * writes cached values, fetches account tokens and signatures, opens URLs, apps and ad screens,
 * shares content and starts reward videos. Each bridge method is annotated with
 * JavascriptInterface, and most either forward to helper classes such as BridgeActions, AppUtils
 * and AdSdkManager or build an Intent and start it from the host's activity. The host is held only
 * through a weak reference, so every action that needs an activity goes through getActivity on
 * each call. Reward-video requests are moved onto the UI thread and, once an ad is loaded, report
 * back to the host through its onRetry callback.
 */
package app.webbridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import ad.model.CallbackInfo;
import ads.AdRequest;
import ads.AdReportBuilder;
import ads.popup.PageAdActivity;
import ads.popup.WebBrowserActivity;
import ads.popup.WebBrowserActivity2;

import app.ads2.CallbackManager;

import app.ads5.AdSdkManager;

import app.ads6.AdLoadListener;
import app.ads6.AdManager;

import app.host.ActivityHost;

import strings.StringDecoder;

import ad.select.AdSelector;
import ad.select.AppUtils;
import ad.select.AesEncryptor;
import ad.select.BridgeActions;
import ad.select.JsonObjectReleaser;
import ad.select.ToastUtil;

/**
 *  广告 JS 桥接类
 */
public class AdJsBridge {

    /**
     * Weak so that a page or SDK still holding this bridge does not keep the host, and the
     * activity behind it, from being collected.
     */
    private WeakReference<ActivityHost> hostRef;
    /**
     * The share fields are written by share on every call and keep the last title, content and
     * type passed in from the page.
     */
    public String shareTitle;
    public String shareContent;
    public String shareType;

    /**
     * The host is wrapped in a weak reference here and is never held strongly by the bridge.
     */
    public AdJsBridge(ActivityHost host) {
        hostRef = new WeakReference<>(host);
        markStep("");
    }

    /**
     * Returns the page's text passed through AesEncryptor.encryptWithDefaults, so the page never
     * needs the key or parameters itself.
     */
    @JavascriptInterface
    public String formatParams(String content) {
        return AesEncryptor.encryptWithDefaults(content);
    }

    @JavascriptInterface
    public String getMemberId() {
        return BridgeActions.getMemberId();
    }

    /**
     * Finishes the host activity only when one can be resolved, so a closed host is not touched.
     */
    @JavascriptInterface
    public void exit() {                                    // 关闭当前页面
        if (getActivity() != null) {
            getActivity().finish();
        }
        logNdkUsage("", true);
    }

    /**
     * Stores the page's JSON under its key in the AppUtils string cache, where readData and
     * removeData reach the same entry.
     */
    @JavascriptInterface
    public void writeData(String key, String json) {
        AppUtils.putCachedString(key, json);
        markStep("");
    }

    @JavascriptInterface
    public String getToken() {
        return BridgeActions.getToken();
    }

    @JavascriptInterface
    public String readData(String key) {
        return AppUtils.getCachedString(key);
    }

    @JavascriptInterface
    public void removeData(String key) {
        AppUtils.removeCachedValue(key);
        traceCall("", -1700659214, 8275905559030610664L, 0.13876992064612959);
    }

    /**
     * The user info and its ext object are both checked before writing, so the coin count is
     * dropped silently when the SDK has no user loaded yet.
     */
    @JavascriptInterface
    public void synchronizeCoin(int coin) {
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            markStep("");
            AdSdkManager.getInstance().getUserInfo().getExt().setCoin(coin);
        }
    }

    /**
     * Same guard as synchronizeCoin; the cash value goes to the ext object's bonus cash only when
     * user info and ext both exist.
     */
    @JavascriptInterface
    public void synchronizeCash(double cash) {
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            logNdkUsage("", false);
            AdSdkManager.getInstance().getUserInfo().getExt().setBonusCash(cash);
        }
    }

    /**
     * Hands the released data, prefixed with a fixed string, to CallbackManager together with a
     * second fixed string that selects the result target.
     */
    @JavascriptInterface
    public void gameAdWindowFinish(String data) {
        CallbackManager.getInstance().dispatchResult(StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonObjectReleaser.release(data),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        markStep("");
    }

    /**
     * The action is reported first with error code -1, so reportAction sends an empty return
     * value, and only then is the URL opened as an Intent with a decoded action and the parsed URI
     * as its data.
     */
    @JavascriptInterface
    public void openOuterUrl(String outerUrl, String originalCode) {
        reportAction(originalCode, StringDecoder.decode(new byte[]{}, new byte[]{}), outerUrl, -1);
        markStep("");
        Intent intent = new Intent();
        Uri uri = Uri.parse(outerUrl);
        intent.setData(uri);
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getActivity().startActivity(intent);
        markStep("");
    }

    /**
     * Only one field of the ad JSON is forwarded, as a string extra, to PageAdActivity; malformed
     * JSON is logged and the method returns without starting anything.
     */
    @JavascriptInterface
    public void openPageAd(String jsonAd) {
        try {
            logNdkUsage("", false);
            JSONObject jsonObject = new JSONObject(jsonAd);
            String adJsonObject = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adJsonObject);
            logNdkUsage("", true);
            intent.setClass(getActivity(), PageAdActivity.class);
            getActivity().startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        markStep("");
    }

    /**
     * Packs the package name, option, timestamp and JS callback name into a CallbackInfo for the
     * browser activity to answer later.
     */
    @JavascriptInterface
    public void checkIfAppHasRunning(String pkgName, String opt, int timestamp, String callback) {
        CallbackInfo info = new CallbackInfo();
        logNdkUsage("", true);
        info.pkgName = pkgName;
        info.timestamp = timestamp;
        info.opt = opt;
        info.callback = callback;

        markStep("");
        // Only WebBrowserActivity2 receives the pending callback; under any other host activity
        // the CallbackInfo is discarded.
        if (getActivity() instanceof WebBrowserActivity2) {
            WebBrowserActivity2 activity = ((WebBrowserActivity2) getActivity());
            activity.setPendingCallback(info);
        } else if (getActivity() instanceof WebBrowserActivity) {
            // the older browser keeps no pending callback
        }
        logNdkUsage("", true);
    }

    /**
     * Asks AppOpsManager whether this app's own uid is allowed the decoded operation, returning
     * false when there is no activity to ask through.
     */
    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {     // 检测是否拥有读取应用状态权限
        Context context = getActivity();
        logNdkUsage("", true);
        if (context == null) {
            return false;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logNdkUsage("", true);
            int mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{})
                    , applicationInfo.uid, applicationInfo.packageName);
            // Any mode other than MODE_ALLOWED, including the default or ignored modes, is
            // reported to the page as false.
            return (mode == AppOpsManager.MODE_ALLOWED);

        } catch (PackageManager.NameNotFoundException e) {
            traceCall("", -1248297735, -7618480640124212152L, 0.4840155854342951);
            // If the app's own package cannot be looked up, the check reports the permission as
            // granted.
            return true;
        }
    }

    @JavascriptInterface
    public boolean hasInstall(String packageName, String launchMainActivity) {
        return BridgeActions.hasInstall(getActivity(), packageName, launchMainActivity);
    }

    @JavascriptInterface
    public void launchPluginType(String isNdkVideo) {
        BridgeActions.launchPluginType(getActivity(), isNdkVideo);
        traceCall("", -32383490, -7220825966319586101L, 0.7169127516439637);
    }


    @JavascriptInterface
    public void downloadApp(String url, String callback, String testparam, String actionId) {
        BridgeActions.downloadApp(getActivity(), url, callback, testparam, actionId);
        markStep("");
    }

    /**
     * Resolves the app name from the label resource id in this package's own PackageInfo.
     */
    @JavascriptInterface
    public String getAppName() {
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            traceCall("", 2093914010, 7387042026449642444L, 0.15299169537984647);
            PackageInfo Info = packageManager.getPackageInfo(getActivity().getPackageName(), 0);

            int labelRid = Info.applicationInfo.labelRes;

            // When the label is a literal string rather than a resource, labelRes is 0, getString
            // throws, and the catch below returns null to the page.
            return getActivity().getResources().getString(labelRid);
        } catch (Exception e) {
            logNdkUsage("", false);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The action is reported before launching, again with error code -1.
     */
    @JavascriptInterface
    public void openApp(String appId, String originalId) {
        reportAction(originalId, StringDecoder.decode(new byte[]{}, new byte[]{}), appId, -1);
        markStep("");
        // An appId containing the decoded marker is treated as a URI and opened in a new task; any
        // other appId is taken as a package name.
        if (appId.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(appId));
            intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
            logNdkUsage("", true);
            getActivity().startActivity(intent);
        } else {
            PackageManager pm = getActivity().getPackageManager();
            // getLaunchIntentForPackage gives null when the package is not installed or has no
            // launcher activity, in which case nothing is started.
            Intent startApp = pm.getLaunchIntentForPackage(appId);
            if (startApp != null) {
                startApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                markStep("");
                getActivity().startActivity(startApp);
            }
        }
    }

    @JavascriptInterface
    public void openPopAdWindow(String adObj) {
        BridgeActions.openPopAdWindow(getActivity(), adObj);
        traceCall("", -983164643, -7042985589853626226L, 0.6660618415616614);
    }

    @JavascriptInterface
    public void popAdWindowFinish(String startType) {
        BridgeActions.popAdWindowFinish(startType);
        traceCall("", 547629865, 8041688215152674882L, 0.8317184712637583);
    }

    /**
     * Records the share arguments in the public fields before branching, so they hold the latest
     * values even if the share call below fails.
     */
    @JavascriptInterface
    public void share(String shareType, String qqShareContent, String title, String content) {

        shareTitle = title;
        markStep("");
        shareContent = content;
        this.shareType = shareType;
        String callback = StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdkManager.getInstance().getUserId();
        markStep("");
        // Two share types are recognised; any other type only updates the share fields and
        // returns.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(shareType)) {
            try {
                // The share implementation is loaded by name, and every declared constructor is
                // made accessible so that a private no-argument constructor can be used.
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Constructor[] constructor = clazz.getDeclaredConstructors();
                markStep("");
                AccessibleObject.setAccessible(constructor, true);
                for (Constructor c : constructor) {
                    if (c.isAccessible()) {
                        Object obj = c.newInstance();
                        Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
                        // The int argument tells the two branches apart: 100 here, 200 in the
                        // second branch, with the same Context and share content.
                        method.invoke(obj, getActivity(), 100, qqShareContent);
                    }
                }
            } catch (Exception e) {
                // Any reflection failure, such as a missing class or method or a constructor that
                // needs arguments, ends the call with no report to the page.
                return;
            }
            traceCall("", 725637809, 6639154372927713381L, 0.8498527467331383);

        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(shareType)) {
            try {
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                markStep("");
                Constructor[] constructor = clazz.getDeclaredConstructors();
                AccessibleObject.setAccessible(constructor, true);
                for (Constructor c : constructor) {
                    if (c.isAccessible()) {
                        logNdkUsage("", true);
                        Object obj = c.newInstance();
                        Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
                        method.invoke(obj, getActivity(), 200, qqShareContent);
                    }
                }
            } catch (Exception e) {
                return;
            }
            logNdkUsage("", false);
        }
    }

    /**
     * Forwards the label and user name as an event to the reward manager when AdManager has one;
     * otherwise the call is ignored.
     */
    @JavascriptInterface
    public void openWechatMicrApp(String label, String weChartUserName) {
        if (AdManager.getRewardManager() != null) {
            traceCall("", -310823860, 6835060176551840021L, 0.3794888881873978);
            AdManager.getRewardManager().reportEvent(label, weChartUserName);
        }
    }

    @JavascriptInterface
    public void openInnerUrl(String title, String url, String taskId) {
        BridgeActions.openInnerUrl(getActivity(), title, url, taskId);
        traceCall("", -904017824, -2986626029803170331L, 0.7738994729223387);
    }

    @JavascriptInterface
    public void openX5InnerUrl(String bridge, String url, String label) {
        BridgeActions.openX5InnerUrl(getActivity(), bridge, url, label);
        traceCall("", 442427519, -6756838753831806539L, 0.6285378596229823);
    }

    /**
     * API 11 and later use ClipData with no label; older releases fall back to the plain-text
     * setText call on the same service.
     */
    @JavascriptInterface
    public void copyText(String copyText) {
        if (Build.VERSION.SDK_INT >= 11) {
            logNdkUsage("", true);
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cmb.setPrimaryClip(ClipData.newPlainText(null, copyText));
        } else {
            markStep("");
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cmb.setText(copyText);
        }
        markStep("");
        // A toast confirms the copy after either clipboard path.
        ToastUtil.showToast(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public void showRewardVideo(String adCode, String extrasJson) {
        // JavascriptInterface methods run on a WebView background thread, so the ad request is
        // posted to the activity's UI thread before loading.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dispatchRewardVideo(AdJsBridge.this, adCode, extrasJson);
                tokenFor(642042152);
            }

            public static long tokenFor(int value) {
                return -6222952947682124708L;
            }

            public static int countFor(boolean flag) {
                return 1230622420;
            }

            public static double ratioFor(float factor, int value, String text) {
                return 0.12970169769011197;
            }

            public static void consume(long token, int value) {}
        });
        logNdkUsage("", true);
    }

    /**
     * Returns the show count AdSelector keeps for the given ad type.
     */
    @JavascriptInterface
    public int getVideoCountWithType(int type) {
        return AdSelector.getShowCount(type);
    }


    public static long logNdkUsage(String method, boolean flag) {
        return 6277088367356930266L;
    }

    public static void traceCall(String method, int code, long token, double ratio) {}

    public static long markStep(String method) {
        return -8450216306784728415L;
    }

    @JavascriptInterface
    public String sign(String stringToSign) {
        return BridgeActions.sign(stringToSign);
    }

    /**
     * Builds and sends one action report, taking the ids and code from the ad's original JSON and
     * the method name and parameter from the caller.
     */
    public void reportAction(String originAid, String methodName, String paramValue, int errorCode) {
        try {
            JSONObject obj = new JSONObject(originAid);
            AdReportBuilder builder = AdReportBuilder.create();
            logNdkUsage("", true);

            // Each of the three fields is read from the JSON with optString, which gives an empty
            // string for a missing key.
            AdReportBuilder classBuilder = builder.actionId(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .className(StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceCall("", -373659673, -5520030321143918948L, 0.576862812483793);
            // errorCode maps to the return value: below 0 gives an empty string, 0 gives one fixed
            // string and above 0 another; every caller in this class passes -1.
            classBuilder.methodName(methodName)
                    .paramValue(paramValue)
                    .returnValue(errorCode >= 0 ? (errorCode > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) : "")
                    .report();
        } catch (JSONException jsex) {
            traceCall("", -14030220, -7133212378855331761L, 0.2388849554019512);
            jsex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        logNdkUsage("", true);
    }

    /**
     * Static accessor that lets the anonymous ad callback reach the weak host reference.
     */
    public static WeakReference getHostRef(AdJsBridge adJsBridge) {
        return adJsBridge.hostRef;
    }

    /**
     * Resolves the activity through the host each time, so callers see whichever activity the host
     * currently reports.
     */
    private Activity getActivity() {
        if (hostRef != null) {
            return hostRef.get().getActivity2();
        }
        traceCall("", 1709880184, -3066596615029186495L, 0.18752357332957958);
        return null;
    }

    /**
     * Static entry point used by the UI-thread Runnable to reach the private playRewardVideo.
     */
    public static void dispatchRewardVideo(AdJsBridge adJsBridge, String adCode, String extrasJson) {
        adJsBridge.playRewardVideo(adCode, extrasJson);
    }

    /**
     * Action and task ids default to empty strings and stay empty when extras are absent or fail
     * to parse, so the request is still built.
     */
    private void playRewardVideo(String adCode, String extrasJson) {
        String taskId = "";
        String actionId = "";
        if (!AppUtils.isEmpty(extrasJson)) {
            markStep("");
            try {
                JSONObject jsonObject = new JSONObject(extrasJson);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logNdkUsage("", true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The request carries the ad code, a fixed accepted size of 1080 by 1920 and the SDK's
        // current user id.
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId());
        logNdkUsage("", false);
        AdRequest adRequest = builder.actionId(actionId).taskId(taskId)
                .build();
        traceCall("", 357657596, -3206644405469213262L, 0.969752396483946);
        // When ad turns are disabled no ad is loaded and the host is told at once through onRetry,
        // the same call a verified reward makes.
        if (!AppUtils.isAdTurnEnabled()) {
            if (hostRef != null) {
                hostRef.get().onRetry();
            }
        } else {
            AdLoadListener adLoadListener = AdManager.getInterstitialAd().loadAd(adRequest, getActivity());
            traceCall("", 458299073, 6541190413027742083L, 0.4355935391115102);
            // A null listener from loadAd means there is nothing to attach the reward callback to,
            // so the method stops here.
            if (adLoadListener == null) {
                return;
            }
            // Of the callbacks registered here, only reward verification acts: it clears the
            // reward state and calls the host's onRetry.
            adLoadListener.onFailed(new AdLoadListener.AdLoadCallback() {
                @Override
                public void onRewardVerify() {
                    // the host is read once: the weak reference may be cleared between two reads
                    Object host = getHostRef(AdJsBridge.this) != null ? getHostRef(AdJsBridge.this).get() : null;
                    if (host != null) {
                        clearRewardState();
                        ((ActivityHost) host).onRetry();
                    }
                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onRewardInfo(int rewardState, String rewardMsg, String orderHash, String orderNo) {

                }

                @Override
                public void onAdLoaded(String adData) {

                }

                @Override
                public void onAdError(int code, String msg) {

                }

                @Override
                public void onAdShow(String msg) {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onInstalled() {

                }

                public static void clearRewardState() {

                }

                public static void resetRewardState() {

                }

                public static boolean isRewardPending() {
                    return false;
                }
            });
        }
        traceCall("", -1545132359, 6579790317682365297L, 0.20683033303459142);
    }

}
