/*
 * Exposes methods to a WebView page's JavaScript through JavascriptInterface, letting the page
 * cache and show ads, bind or log in platform accounts, read device data, switch tabs and open web
 * modules. It works against either a Fragment or an Activity held in the inherited fragmentRef and
 * activityRef, and getActivity, getContext, startActivity and isActivityUnavailable prefer the
 * fragment while it is still referenced. JavaScript calls arrive on a WebView background thread,
 * so methods that touch UI go through runOnActivity, which hops to the UI thread and drops the
 * action when the activity is gone or finishing. Results go back to the page through the
 * BridgeHost callback, mostly as javascript: URLs that call page functions such as
 * afterBindAuthPlatform and openVideoAd.
 */
package app.web2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.main.ui.setting.UserSettingHostFragment;

import ads.AdConfig2;

import jalrozo.framework.app.activity.PermissionActivity;
import app.client.core.login.SdkLoginManager;
import com.app.ad.manager.AdDisplayManager;
import sdk.component.core.activity.TestInfoActivity;

import app.wechat.LoginStateHolder;

import app.util4.AdUtils;
import app.util4.ToastUtils2;

import app.web.WebModuleLauncher;

import app.advert.model.AdInfo;

import app.dialog.PopupBuilder;

import app.share.FactoryDataService;

import app.common.ChannelUtil;

import api.AdSdk;
import api.SplashAdService;

import app.ads5.AdSdkManager;

import app.bridge.BridgeHost;

import app.analytics.WebAppSdk;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 用于与JS交互页面的实现
 *
 */
public abstract class JsBridge extends WebModuleLauncher {

    /**
     * 视频广告调用结果分发
     *
     * @param loaded true 是否播放广告成功
     */
    public void notifyVideoAd(final boolean loaded, final String reason) {
        // The outcome reaches the page as openVideoAd(1 or 0, quoted reason).
        openVideoAd2(loaded, reason);
    }

    /**
     * 页面回调，用于执行JS、展示广告及返回键处理
     */
    private BridgeHost callback;

    /**
     * JSON built by the first getDeviceInfo call; later calls return it unchanged, so values such
     * as screen size are not refreshed after a rotation.
     */
    private String deviceInfoCache;

    public JsBridge(Fragment fragment, BridgeHost callback) {
        // The activity is read from the fragment when the bridge is built, so a fragment that is
        // not yet attached passes null here.
        super(fragment.getActivity(), fragment);
        this.callback = callback;
    }

    public JsBridge(Activity activity, BridgeHost callback) {
        super(activity);
        this.callback = callback;
    }

    @JavascriptInterface
    @Override
    public void openWebModuleWithType(int type, String url, String title) {
        // Type 0 opens through the inherited openWebModule on the calling thread, using the share
        // service's class; any other type is moved to the UI thread and handed to WebAppSdk with
        // the type unchanged.
        if (isActivityUnavailable()){
            return;
        }

        if (type == 0){
            openWebModule(url,title, AdSdk.getShareService().getShareClass());
        } else {
            runOnActivity(activity -> {
                openWebModuleByType(type,url,title,activity);
            });
        }
    }

    private void openWebModuleByType(int type,String  url, String title, Activity activity) {
        // The activity argument is not passed on; getActivity() is resolved again, which prefers
        // the fragment's activity.
        WebAppSdk.launchWebModule(type,url,title, getActivity());
    }

    @Override
    public void runOnActivity(ActivityAction act) {
        // Only activityRef is used, not the fragment reference; when it is null or cleared, or act
        // is null, nothing is scheduled.
        final Activity p = (activityRef == null) ? null : activityRef.get();
        if (p != null && act != null) {
            p.runOnUiThread(() -> {
                // Checked again on the UI thread because the activity can start finishing between
                // posting and running.
                if (!p.isFinishing() && !p.isDestroyed() && act != null) {
                    act.perform(p);
                }
            });
        }
    }

    public boolean isActivityUnavailable() {
        boolean unavailable = false;
        // With a live fragment, its detach state and host activity decide the result; otherwise
        // activityRef does. Example: a fragment whose activity is finishing gives true, so
        // showPodAd returns without showing anything.
        if (fragmentRef.get() != null) {
            unavailable = fragmentRef.get().isDetached() ||
                    fragmentRef.get().getActivity() == null ||
                    fragmentRef.get().getActivity().isDestroyed() ||
                    fragmentRef.get().getActivity().isFinishing()
            ;
        } else {
            unavailable = activityRef.get() == null ||
                    activityRef.get().isFinishing() ||
                    activityRef.get().isDestroyed()
            ;
        }
        return unavailable;
    }

    @JavascriptInterface
    public void checkUpdate() {
        runOnActivity(act -> {
            // Calls showShareDialog on the UI thread with true as its flag.
            FactoryDataService.getApi().showShareDialog(act, true);
        });

    }

    @JavascriptInterface
    public void cacheFeed(String feedJsonStr) {
        // Each cache method passes the page's JSON string untouched to AdUtils with the current
        // activity, on the JavaScript thread rather than the UI thread.
        AdUtils.cacheFeedAd(getActivity(), feedJsonStr);
    }

    @JavascriptInterface
    public void cacheFullscreen(String fullscreenJsonStr) {
        AdUtils.cacheFullScreenVideo(getActivity(), fullscreenJsonStr);
    }

    @JavascriptInterface
    public void cacheInteraction(String interactionJsonStr) {
        AdUtils.cacheInteractionAd(getActivity(), interactionJsonStr);
    }

    @JavascriptInterface
    public void cacheVideo(String videoJsonStr) {
        AdUtils.cacheRewardedVideo(getActivity(), videoJsonStr);
    }

    @JavascriptInterface
    public void cacheMixVideo(String videoJsonStr, String fullscreenJsonStr) {
        // Caches the rewarded video first, then the full-screen one.
        AdUtils.cacheRewardedVideo(getActivity(), videoJsonStr);
        AdUtils.cacheFullScreenVideo(getActivity(), fullscreenJsonStr);
    }

    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        runOnActivity(act -> {
            bindAuthForPlatform(platform, act);
        });
    }

    private void bindAuthForPlatform(String platform, Activity act) {
        // Before any login starts, the page gets status "0" with a fixed message when there is no
        // login service or the platform is empty.
        if (AdSdk.getLoginService() == null) {
            callback.evaluateJs("javascript:afterBindAuthPlatform(\"" + "0" + "\",\"" + "没有配置认证服务,请联系开发人员" + "\")");
            return;
        }
        if (TextUtils.isEmpty(platform)) {
            callback.evaluateJs("javascript:afterBindAuthPlatform(\"" + "0" + "\",\"" + "不支持平台" + "\")");
            return;
        }
        switch (platform) {
            // "wechat" and "xcx" take the bindPlatform code-login path with afterBindAuthPlatform
            // as funName; any other platform calls loginByCode directly and reports its result
            // through notifyBindResult.
            case "wechat":
            case "xcx":
                bindPlatform(act, platform, true,
                        "afterBindAuthPlatform");
                break;
            default:
                AdSdk.getLoginService().loginByCode(act, platform, (isSuccess, msg) -> {
                    notifyBindResult(isSuccess,msg);
                });
                break;
        }
    }



    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        runOnActivity(act -> {
            // Binds WeChat through the loginByCode path, with no function name for the page.
            bindWechatDefault(act);
        });

    }


    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        runOnActivity(act -> {
            // Takes the loginByType path with type 1, without a function name.
            startWechatBind(act);
        });

    }

    private void startWechatBind(Activity act) {
        bindPlatform(act, "wechat", false, null);
    }

    /**
     * 绑定微信
     *
     */
    private void bindWechatDefault(Activity act) {
        bindPlatform(act, "wechat", true, null);
    }

    private void notifyBindResult(boolean isSuccess, String msg) {
        // JSONObject.quote wraps msg as a JavaScript string literal, escaping quotes and line
        // breaks; the status goes out as "1" or "0".
        callback.evaluateJs("javascript:afterBindAuthPlatform(\"" + (isSuccess ? "1" : "0") + "\"," + JSONObject.quote(msg) + ")");
    }

    /**
     * 绑定或登录平台账号
     *
     * @param platform 平台，为空时使用 wechat
     * @param withWithdrawDialog true 时走平台绑定，false 时走平台登录
     */
    public void bindPlatform(Activity act, String platform, boolean withWithdrawDialog, final String funName) {
        if (callback != null) {
            // Called before the login request starts, and funName can be null here.
            callback.callFunction(funName);
        }
        if (TextUtils.isEmpty(platform)) {
            platform = "wechat";
        }
        // true logs in by code with the platform name; false maps the platform to a login type, 3
        // for "xcx" and 1 for anything else, including "wechat". In both paths the message is
        // shown as a toast and a failure sets the shared login state to false, while success
        // leaves it unchanged.
        if (withWithdrawDialog) {
            AdSdk.getLoginService().loginByCode(act, platform, (isSuccess, msg) -> {
                ToastUtils2.showToast(act,msg);
                if (!isSuccess) {
                    LoginStateHolder.getInstance().setLoginState(false);
                }
            });
        } else {
            int loginType = 1;
            if ("xcx".equals(platform)) {
                loginType = 3;
            }
            AdSdk.getLoginService().loginByType(act, loginType, (isSuccess, msg) -> {
                ToastUtils2.showToast(act,msg);
                if (!isSuccess) {
                    LoginStateHolder.getInstance().setLoginState(false);
                }
            });
        }
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        // A non-empty cache skips the whole collection below.
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            return deviceInfoCache;
        }
        // Collects build, screen, notch and configuration values into a map and serializes it with
        // QfqStringUtil; activityRef is used directly here instead of getActivity().
        Map<String, Object> data = new HashMap<>();

        data.put("manufacturer", Build.MANUFACTURER);
        data.put("brand", Build.BRAND);
        data.put("model", Build.MODEL);
        data.put("device", Build.DEVICE);
        data.put("supportAbi", Build.SUPPORTED_ABIS);

        data.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        data.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));

        data.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        data.put("notchBarHeight", WebAppSdk.getStatusBarHeight(activityRef.get()));
        data.put("isNotch", WebAppSdk.hasNotch(activityRef.get()));

        data.put("debug", SdkLoginManager.getInstance().getConfig().isDebug());
        data.put("channel", SdkLoginManager.getInstance().getConfig().getChannel());
        // The reallyChannel key is filled from WebAppSdk.getDeviceId().
        data.put("reallyChannel", WebAppSdk.getDeviceId());
        // Uses getContext(), which can be the fragment's context, while the fields above read
        // activityRef.
        data.put("umengChannel", ChannelUtil.getChannel(getContext()));

        data.put("checkedPrivacyChannel",SdkLoginManager.getInstance().getConfig().isPrivacyChecked());
        deviceInfoCache = QfqStringUtil.toJson(data);
        return deviceInfoCache;
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        // Forwards to callback.onBackPressed on the UI thread when a callback is set.
        runOnActivity(act -> {
            notifyBackPressed(act);
        });

    }

    private void notifyBackPressed(Activity activity) {
        if (callback != null) {
            callback.onBackPressed();
        }
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        // Calls callback.onRegisterBack on the UI thread when a callback is set.
        runOnActivity(act -> {
            registerBackListener(act);
        });

    }

    private void registerBackListener(Activity activity) {
        if (callback != null) {
            callback.onRegisterBack();
        }
    }

    @JavascriptInterface
    public void showPodAd(String placeId) {
        if (isActivityUnavailable()){
            return;
        }
        // Shows an ad dialog for placeId with true as its flag, on the calling thread.
        AdDisplayManager.showAdDialog(getActivity(), placeId, true);
    }

    @JavascriptInterface
    public void loadIntAd(String awardType, String currencyName, String pop) {

        if (isActivityUnavailable()){
            return;
        }
        // awardType must be a decimal integer string, or Integer.valueOf throws
        // NumberFormatException; Boolean.valueOf yields true only for "true" in any case, so "1"
        // gives false.
        AdDisplayManager.loadInteractionAdSimple(getActivity(), Integer.valueOf(awardType), currencyName, Boolean.valueOf(pop));
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String advertInfoStr) {
        // Parsed on the JavaScript thread; the ad is shown only when adCode and adType are both
        // non-empty, and any other input is ignored without a reply to the page.
        AdInfo adInfo = QfqStringUtil.fromJson(advertInfoStr, AdInfo.class);
        if (adInfo != null && !TextUtils.isEmpty(adInfo.adCode)
                && !TextUtils.isEmpty(adInfo.adType)) {
            final AdInfo info = adInfo;
            runOnActivity(act -> {
                loadAdvert(info, act);
            });

        }

    }

    /**
     * 加载广告
     */
    private void loadAdvert(AdInfo adInfo, Activity act) {
        callback.showAdvert(adInfo);
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String advertInfoStr) {
        runOnActivity(act -> {
            openAdvertView(advertInfoStr, act);
        });
    }

    /**
     * 关闭指定位置的广告，参数为JSON或广告类型
     */
    private void openAdvertView(String advertInfoStr, Activity act) {
        AdInfo adInfo = null;
        // Accepts JSON or a bare ad type. Example: "banner" does not start with "{", so a new
        // AdInfo with adType "banner" is built; JSON whose parse yields null falls back the same
        // way, with the whole string as adType.
        if (advertInfoStr.trim().startsWith("{")) {

            adInfo = QfqStringUtil.fromJson(advertInfoStr, AdInfo.class);
        }
        if (adInfo == null) {
            adInfo = new AdInfo();
            adInfo.adType = advertInfoStr;
        }
        // Marks the request as a close before it goes through the same showAdvert call used to
        // show ads.
        adInfo.closeAdvert = true;
        callback.showAdvert(adInfo);

    }

    @JavascriptInterface
    public void openMixVideoAd(String successMsg, String failMsg) {
        runOnActivity(act -> {
            openMixVideo(successMsg, failMsg, act);
        });
    }

    /**
     * 展示混合视频广告
     */
    private void openMixVideo(String awardFailMsg, String fullVideFailMg, Activity act) {
        SplashAdService adService = AdSdk.getSplashAdService();
        PopupBuilder builder = new PopupBuilder(act);
        // The page's two texts become the title and message of a PopupBuilder dialog; the ad
        // response comes back through an AdResponseForwarder that holds this bridge.
        adService.requestRewardAd(builder.setTitleAndMessage(awardFailMsg, fullVideFailMg), new AdResponseForwarder(this));
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String pageConfig) {
        // pageConfig is passed in the title position of openWebModule.
        openWebModule(url, pageConfig,AdSdk.getShareService().getShareClass());
    }

    private void openVideoAd2(boolean flag, String msg) {
        if (callback != null) {
            // A null message becomes an empty string before quoting. Example: true with null gives
            // javascript:openVideoAd(1, "").
            callback.evaluateJs(String.format("javascript:openVideoAd(%d, %s)", flag ? 1 : 0, JSONObject.quote(msg == null ? "": msg)));
        }
    }

    @JavascriptInterface
    public String getAdPlatformStr(){
        AdConfig2.AdConfigModel configModel= AdSdkManager.getInstance().getAdConfig();
        // Returns an empty string when AdSdkManager has no config loaded.
        if (configModel==null){
            return "";
        }
        return configModel.getPlatform_str();
    }

    @JavascriptInterface
    public int getNotchBarHeight(){
        // Reads activityRef, the same source as notchBarHeight in getDeviceInfo.
        return WebAppSdk.getStatusBarHeight(activityRef.get());
    }

    @JavascriptInterface
    public int getUserRegisterDay(){
        return WebAppSdk.getRegisterDays();
    }

    @JavascriptInterface
    public void logout(String fully) {
        if (isActivityUnavailable()) return;
        // Only the exact string "1" requests a full logout; any other value, including "true",
        // passes false.
        SdkLoginManager.getInstance().logout(getActivity(), "1".equals(fully));
    }

    public Activity getActivity() {
        // The fragment's activity is null while the fragment is detached, and the activity
        // fallback is not used in that case.
        if (fragmentRef.get() != null){
            return fragmentRef.get().getActivity();
        } else {
            return activityRef.get();
        }

    }

    public Context getContext(){
        // The fragment branch gives the fragment's context; the activity branch gives the
        // application context, or null once the activity is gone.
        if (fragmentRef.get() != null){
            return fragmentRef.get().getContext();
        }else {
            Activity activity = activityRef.get();
            return activity != null ? activity.getApplicationContext() : null;
        }
    }

    public void startActivity(Intent intent){
        // Launches from the fragment when it is still referenced, otherwise from the activity;
        // does nothing when neither is available.
        if (fragmentRef != null && fragmentRef.get() != null){
            fragmentRef.get().startActivity(intent);
        }else {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().startActivity(intent);
            }
        }
    }

    @Override
    @JavascriptInterface
    public void switchTab(final String tabName){
        // Matching and launching happen on the UI thread.
        runOnActivity(act -> {
            switchTabByName(tabName, act);
        });
    }

    private void switchTabByName(String tabName, Activity activity) {
        try {
            if (TextUtils.isEmpty(tabName)) {
                return;
            }
            String enTab = tabName;
            // Names ending in "Activity" are Base64-encoded first, so they can only match encoded
            // cases; other names are matched as given.
            if (tabName.endsWith("Activity")) {
                // 以Activity结尾的名称先做Base64编码再匹配
                enTab = Base64Utils.encode(tabName.getBytes());
            }
            switch (enTab) {
                case "QFQ_SETTING":
                    startActivity(new Intent(getContext(), UserSettingHostFragment.class));
                    break;
                case "qfqInfo":
                    startActivity(new Intent(getContext(), TestInfoActivity.class));
                    break;
                case "ardcbkt8":case "QfqPermissionActivity" :
                case "cancelPermission":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5" :
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5" :
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                    break;
                default:
                    // Unmatched names are stored in BottomTabManager as the original tabName, not
                    // the encoded form.
                    BottomTabManager.getInstance().putValue(
                            tabName);
                    break;
            }
        } catch (Exception e) {
        }

    }

    /***
     *  JS 传入JSON参数绑定平台，参数形如 {"platform" : "wechat", "showWithdrawDialog":true, funName:"afterBindAuthPlatform"}
     * @param loginRequest  请求参数
     *
     */
    @JavascriptInterface
    public void bindWechatV2(String loginRequest) {
        runOnActivity(act -> {
            bindPlatformFromJson(loginRequest, act);
        });
    }

    /**
     * Invalid JSON falls back to "wechat", the code-login path and a null funName. In valid JSON,
     * missing keys get the same defaults, except funName, which optString turns into "" rather
     * than null. Example: {"platform":"xcx","showWithdrawDialog":false} logs in by type 3 and
     * calls callFunction with "".
     */
    private void bindPlatformFromJson(String loginRequest, Activity act) {
       JSONObject jsonObj = null;
        try {
           jsonObj = new JSONObject(loginRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String platform = jsonObj == null ? "wechat" : jsonObj.optString("platform","wechat");
        boolean showWithdrawDialog = jsonObj == null ? true : jsonObj.optBoolean("showWithdrawDialog", true);
        bindPlatform(act,platform,showWithdrawDialog,jsonObj == null ? null : jsonObj.optString("funName"));
    }
}
