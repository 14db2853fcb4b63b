/*
 * Runs the SDK setup and WeChat login for the app's main process. `init` stores the `AdConfig2`,
 * fills in its title, channel and ids from the manifest, and builds `initCallback`. `initSdk` or
 * `startSdk` then hands that listener to `AdManager`. When it reports ready, it runs a host
 * `statusCallback`, an auto-login or a plain login. Each login result goes to `notifyInitResult`,
 * which records `initSuccess` and notifies the queued `ResultCallback`s, while the `state` byte
 * tracks the phase. `init` must run before `initSdk` or `startSdk`, which otherwise throw
 * `IllegalArgumentException`.
 */
package app.client.core.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ads.GeneralConfig;

import adconfig.AdConfig2;
import app.ads.config.CompletionCallback;
import app.ads.config.ResultCallback;

import app.ads6.AdManager;
import app.ads6.AdStateListener;
import app.ads6.ApiService;


import app.analytics.SensorsAnalyticsHelper;
import app.analytics.WebAppSdk;
import app.analytics.WebBridgeHolder;

import app.feed.ApiUrls;
import app.feed.UserCenterManager;
import app.feed.UserInfo;

import app.module2.AdLoader2;

import app.util2.IntentHandler;

import app.util4.AppUtils;
import app.util4.ToastUtils2;

import alipayauth.AuthFacade;
import app.wechat.LoginStateHolder;

import jalrozo.framework.app.AppResources;
import sdk.core.loader.impl.AdLoaderImpl;
import sdk.core.loader.impl.ConfigLoaderImpl;
import sdk.core.loader.impl.DataLoaderImpl;
import sdk.core.loader.impl.NetworkLoaderImpl;
import sdk.core.loader.impl.ReportEventLoaderImpl;
import sdk.core.loader.impl.StatisticsLoaderImpl;
import sdk.platform.core.model.BaseResponse;
import app.sdk.common.splash.PrivacyActivity;
import app.sdk.common.splash.SplashManager;
import jalratra.wlphelwmfe8.umio1.network.HttpRequest;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SdkLoginManager {
    private static final String TAG = "uxwimmp4";

    /**
     * Eagerly created singleton; the static helpers and anonymous callbacks all reach the shared
     * fields through `getInstance()`.
     */
    private static final SdkLoginManager INSTANCE = new SdkLoginManager();

    /**
     * Written only by the process lifecycle observer: true after `ON_START`, false after
     * `ON_STOP`, and null until the first event arrives.
     */
    private static final MutableLiveData<Boolean> loginState       = new MutableLiveData<>();
    /**
     * Listeners waiting for the init/login outcome. They are cleared only after a successful
     * result or by `reset`, so after a failure they stay registered and also hear the next result.
     */
    private final        List<ResultCallback>     callbacks        = new ArrayList<>();
    /**
     * Null means no result yet or a new attempt has begun; true or false is the last value passed
     * to `notifyInitResult`.
     */
    private              Boolean                  initSuccess      = null;
    // 0：未开始，1：本地没有openId，3：初始化失败，4：正在登录
    private              byte                     state            = 0;
    /**
     * Limits `bindWeChatInfo` to one automatic retry. It is zeroed only by `reset` and `logout`,
     * not by a successful bind.
     */
    private              int                      retryCount       = 0;
    /**
     * Taken from `PrivacyActivity.hasShownPrivacy` in `init` and `initSdk`, and forced true by
     * `startSdk` once it registers the listener, so later `startSdk` calls return at once.
     */
    private              boolean                  permissionGranted;
    private              IntentHandler  loginListener;
    private              CompletionCallback       statusCallback;
    private              AdStateListener          initCallback;
    private              AdConfig2                config           = null;


    private boolean   pending          = false;
    /**
     * Device ids that skip the stored-openId lookup in `autoLogin` and log in with a null openId.
     * `setExcludedIds` only adds to this set.
     */
    private Set<String> excludedIds = new HashSet<>();

    private SdkLoginManager() {
    }

    public static SdkLoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * The manifest channel wins unless it is the literal "0"; only then is `HumeSDK` asked, and
     * "0" is kept if it returns empty. Example: meta "0" and Hume "abc" gives "abc"; meta "xyz"
     * gives "xyz" without asking Hume. A null from `getUmengChannel` is returned unchanged.
     */
    private static String getChannel(Context context) {
        String channel = getUmengChannel(context);
        if ("0".equals(channel)) {
            String humeChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(humeChannel)) {
                channel = humeChannel;
            }
        }
        return channel;
    }

    private static String getUmengChannel(Context context) {
        String channel;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = applicationInfo.metaData.get("UMENG_CHANNEL");
            // `String.valueOf` of a missing key yields the text "null", not a null reference. A
            // null `metaData` bundle throws inside the try, so this method returns null.
            channel = String.valueOf(value);
        } catch (Exception e) {
            return null;
        }
        return channel;
    }

    private static boolean checkPermission(Context context) {
        return PrivacyActivity.hasShownPrivacy(context);
    }

    /**
     * Gives the reward manager a callback that opens a WeChat mini program by user name and path.
     * If no app id can be resolved, no callback is set.
     */
    private static void initWeChat(Context context) {
        ApiService rewardManager = AdManager.getRewardManager();
        String appID = SdkLoginManager.getInstance().getWeChatAppId(context);
        if (!TextUtils.isEmpty(appID)) {
            rewardManager.setListener((userName, path) -> {
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = 0;
                iwxapi.sendReq(req);
            });
        }
    }

    public AdConfig2 getConfig() {
        return config;
    }

    /**
     * Updates the cached user only if one exists, marking `wechat` as 1 and storing the avatar and
     * nickname.
     */
    private void setLoginCredentials(String avatar, String nickName) {
        if (UserCenterManager.getInstance().getUserInfo() != null) {
            UserCenterManager.getInstance().getUserInfo().wechat = 1;
            UserCenterManager.getInstance().getUserInfo().icon = avatar;
            UserCenterManager.getInstance().getUserInfo().nickname = nickName;
        }
    }

    /**
     * If the current device id is in `excludedIds`, it logs in with no openId. Otherwise
     * `tryWeChatLogin` needs the stored openId. An empty set always takes the `tryWeChatLogin`
     * path.
     */
    private void autoLogin(Context context) {
        boolean included = false;
        if (excludedIds.size() != 0) {
            for (String id : excludedIds) {
                if (id.equals(WebAppSdk.getDeviceId())) {
                    included = true;
                    break;
                }
            }
        }
        if (included) {
            login(context, null);
        } else {
            tryWeChatLogin(context);
        }
    }

    /**
     * If `QfqService` already holds an `SdkInfo`, that object is refreshed first. A new one is
     * then built from `config` and `WebAppSdk`, wired with the loader implementations, and
     * published to `QfqBaseInitializer`, `AuthFacade` and `MMKV` (as JSON under "QfqSdkInfo").
     * `config` must be non-null, so `init` must have run.
     */
    private void reportSdkInfo() {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(this.config.resolveDeviceId());
            sdkInfo.setTurn(WebAppSdk.getTurn2());
            sdkInfo.setAdTurn(WebAppSdk.getAdTurn2());
            sdkInfo.setAppOpen(WebBridgeHolder.getProvider().isAppOpen());
            sdkInfo.setMemberId(WebAppSdk.getDeviceToken());
            sdkInfo.setCsjId(WebAppSdk.getConfigValue());
            sdkInfo.setAdPopConfirm(WebAppSdk.isInitialized());
        }
        QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        qfqSdkInfo.setDebug(this.config.isLoaded());
        qfqSdkInfo.setAppId(this.config.resolveUserAgent());
        qfqSdkInfo.setAppName(this.config.getTitle());
        qfqSdkInfo.setAppChannel(this.config.resolveDeviceId());
        qfqSdkInfo.setTurn(WebAppSdk.getTurn2());
        qfqSdkInfo.setAdTurn(WebAppSdk.getAdTurn2());
        qfqSdkInfo.setAppOpen(WebBridgeHolder.getProvider().isAppOpen());
        qfqSdkInfo.setMemberId(WebAppSdk.getDeviceToken());
        qfqSdkInfo.setCsjId(WebAppSdk.getConfigValue());
        qfqSdkInfo.setLogEnabled(this.config.isSkippable());
        // These extras are added before `getExtras` is copied so the custom config carries them.
        // They stay in `config`, and repeated reports overwrite the same two keys.
        this.config.putExtra("teenagerMode", this.config.isMuted());
        this.config.putExtra("deviceId", WebAppSdk.getUid());
        qfqSdkInfo.setCustomConfig(this.config.getExtras());
        qfqSdkInfo.setQfqAdLoader(new AdLoaderImpl());
        qfqSdkInfo.setQfqDataLoader(new DataLoaderImpl());
        qfqSdkInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        qfqSdkInfo.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        qfqSdkInfo.setAdPopConfirm(WebAppSdk.isInitialized());
        QfqBaseInitializer.notifySdkInitSuccess(qfqSdkInfo);
        AuthFacade.getInstance().setSdkInfo(qfqSdkInfo);
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(qfqSdkInfo));
    }

    /**
     * Called on every `init`; each call adds one more observer, and all of them write the same
     * static LiveData.
     */
    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                loginState.setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                loginState.setValue(false);
            }
        });
    }

    public static LiveData<Boolean> getLoginState() {
        return loginState;
    }

    /**
     * Reads the lifecycle-driven flag, so it returns true only while the process is started. A
     * null value before the first lifecycle event counts as false.
     */
    public static boolean isLoggedIn() {
        Boolean isLoggedIn = SdkLoginManager.getInstance().getLoginState().getValue();
        return isLoggedIn != null && isLoggedIn;
    }

    //重置
    private void reset() {
        callbacks.clear();
        initSuccess = null;
        state = 0;
        retryCount = 0;
        permissionGranted = false;
        loginListener = null;
        statusCallback = null;
    }

    /**
     * Main process only, and a no-op once `permissionGranted` is set. It returns early when the
     * provider reports privacy accepted. Otherwise it marks permission, clears `initSuccess` and
     * registers `initCallback` as a config listener instead of running the full `AdManager`
     * initialization.
     */
    public void startSdk(Context context) {
        if (!AppUtils.isMainProcess(context)) {
            //主进程才能开启sdk
            return;
        }
        if (this.permissionGranted) {
            return;
        }
        if (this.initCallback == null) {
            throw new IllegalArgumentException();
        }
        boolean flag = WebBridgeHolder.getProvider().isPrivacyAccepted();
        if (flag) {
            return;
        }
        this.permissionGranted = true;
        this.initSuccess = null;
        AdManager.registerConfigListener(this.initCallback);
    }

    //初始化
    public void initSdk(Application application) {
        // Other processes return before touching any state.
        if (!AppUtils.isMainProcess(application)) {
            //主进程才能初始化
            return;
        }

        // Only a recorded success blocks a new attempt; after a failure (`initSuccess` false) this
        // method can run again.
        if (isInitialized()) {
            //重复初始化不执行
            return;
        }
        // Without the privacy screen having been shown, it returns silently and nothing is
        // initialized.
        this.permissionGranted = checkPermission(application);
        if (!this.permissionGranted) {
            return;
        }
        if (this.config == null || this.initCallback == null) {
            throw new IllegalArgumentException();
        }

        // The builder is fed by differently named getters: region from `resolveUserAgent`, channel
        // from `resolveDeviceId`, user id from `getUserAgent`. A fixed keyword set holding "20002"
        // is also passed.
        app.ads6.AdConfig2 qfqConfig = new app.ads6.AdConfig2.AdConfigBuilder().withRegion(this.config.resolveUserAgent())
                .withTitle(this.config.getTitle())
                .withChannel(this.config.resolveDeviceId())
                .withVersionName("5.5.4")
                .withAppId(application.getPackageName())
                .withUserId(this.config.getUserAgent())
                .withDebug(this.config.isLoaded())
                .withEnabled(this.config.isClickable())
                .withPolicy(this.config.getConfig())
                .withKeywords(new HashSet<String>() {{
                    add("20002");
                }})
                .build();
        // Null marks the attempt as pending; the outcome arrives later through `initCallback`.
        initSuccess = null;

        AdManager.initializeWithCallback(application, qfqConfig, initCallback);
    }

    //是否初始化
    public boolean isInitialized() {
        return initSuccess != null && initSuccess;
    }

    //通知初始化结果
    public void notifyInitResult(boolean isSuccess, String message) {
        this.initSuccess = isSuccess;
        for (ResultCallback item : callbacks) {
            item.onResult(message);
            item.onStatus(isSuccess);
        }
        if (isSuccess) {
            callbacks.clear();
        }
    }

    public void notifyInitFailed(String errorMsg) {
        // State 3 is recorded before the listeners run, so callbacks that query `getState` or
        // `isLoginStateValid` already see the failure.
        this.state = 3;
        notifyInitResult(false, errorMsg);
    }

    /**
     * 微信登录,首先获取本地是否有openId
     * 1.没有直接通知失败
     * 2.有则获取openId,调用login方法
     *
     * @param context 上下文
     */
    public void tryWeChatLogin(Context context) {
        // Empty default: a missing openId sets state 1 and reports failure without any network
        // call.
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(openId)) {
            state = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
        } else {
            login(context, openId);
        }
    }

    /**
     * 微信登录
     * 存在openId时带openId走接口登录
     *
     * @param context 上下文
     */
    public void login(final Context context, String openId) {
        state = 4;
        JSONObject params = new JSONObject();
        AdManager.getRewardManager().requestLogin(openId, params, new ApiService.Callback() {
            @Override
            public void onSuccess(ads.UserInfo accountInfo, final String userInfoStr) {
                SensorsAnalyticsHelper.profileSetDeviceInfo(false);
                BaseResponse<UserInfo> userInfo = QfqStringUtil.fromJson(userInfoStr, new TypeToken<BaseResponse<UserInfo>>() {
                }.getType());
                // The bind is attempted only when the server user is not already WeChat-bound and
                // the config has `isEnabled` set; a null parse result takes the bind branch too.
                if (userInfo != null && userInfo.model != null && userInfo.model.isWechatBound()) {
                    LoginStateHolder.getInstance().setLoginState(true);
                } else {
                    if (getInstance().getConfig().isEnabled()) {
                        bindWeChatInfo(context);
                    }
                }

                if (userInfo != null && userInfo.model != null) {
                    UserCenterManager.getInstance().setUserInfo(userInfo.model);
                }
                getInstance().fetchUserInfo(context);
                //上报SDK信息
                getInstance().reportSdkInfo();
                getInstance().notifyInitResult(true, null);
            }

            @Override
            public void onError(String errorMsg) {
                Log.e(TAG, "loginFailed:[errorMsg=" + errorMsg + "]");
                getInstance().notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }
        });
    }

    /**
     * Short-circuits when already bound (true), when no stored profile exists (false) or when the
     * profile JSON is unreadable (false). Otherwise it posts the stored WeChat profile fields to
     * `share/bindwechat`.
     */
    public void bindWeChatInfo(Context context) {
        String weChatInfoStr = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean success = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);

        UserInfo userInfo = UserCenterManager.getInstance().getUserInfo();
        // The stored success flag alone is not enough; the cached server user must also report
        // `isWechatBound`.
        if (success && !TextUtils.isEmpty(weChatInfoStr) && userInfo != null && userInfo.isWechatBound()) {
            LoginStateHolder.getInstance().setLoginState(true);
            return;
        }
        if (TextUtils.isEmpty(weChatInfoStr)) {
            LoginStateHolder.getInstance().setLoginState(false);
            return;
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(weChatInfoStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            LoginStateHolder.getInstance().setLoginState(false);
            return;
        }

        // Copied into finals because `jsonObject` is assigned twice and so cannot be captured by
        // the anonymous callback, whose own parameter reuses that name.
        final String headimgurl = jsonObject.optString("headimgurl");
        final String nickName = jsonObject.optString("nickname");

        HttpRequest.postOf(ApiUrls.getNbUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", jsonObject.optString("openid"))
                .addParam("unionId", jsonObject.optString("unionid"))
                .addParam("nickname", jsonObject.optString("nickname"))
                .addParam("sex", jsonObject.optInt("sex"))
                .addParam("province", jsonObject.optString("province"))
                .addParam("city", jsonObject.optString("city"))
                .addParam("headImgUrl", jsonObject.optString("headimgurl"))
                .addParam("country", jsonObject.optString("country"))
                .addParam("language", jsonObject.optString("language"))
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    // The stored flag makes later calls short-circuit at the check above. The
                    // cached profile is patched first and then refetched from the server.
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        //绑定成功标记
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        SdkLoginManager.getInstance().setLoginCredentials(headimgurl, nickName);
                        SdkLoginManager.getInstance().fetchUserInfo(context);
                        LoginStateHolder.getInstance().setLoginState(true);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                        // The server's already-bound message is handled as a success. Any other
                        // error retries once: the first failure moves `retryCount` from 0 to 1 and
                        // re-reads preferences, and later failures show a toast until `logout` or
                        // `reset` zeroes the count.
                        if (!"该微信号已绑定，无需重复绑定".equals(errorMsg)) {
                            if (retryCount == 0) {
                                retryCount++;
                                SdkLoginManager.getInstance().bindWeChatInfo(context);
                            } else {
                                ToastUtils2.showToast(context, errorMsg);
                                LoginStateHolder.getInstance().setLoginState(false);
                            }
                        } else {
                            SdkLoginManager.getInstance().setLoginCredentials(headimgurl, nickName);
                            LoginStateHolder.getInstance().setLoginState(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        }
                        // Sent for every failure, including the already-bound case.
                        QfqStatistics.create("wechatLogin")
                                .params("login_state", "memberId:" + WebAppSdk.getDeviceToken() + " error:" + errorMsg)
                                .send();
                    }
                });
    }

    /**
     * True for states 1, 2 and 3. False for 0 (not started) and 4 (login under way). Only
     * `setState` can produce 2 in this class.
     */
    public boolean isLoginStateValid() {
        return this.state == 1 ||
                this.state == 2 ||
                this.state == 3;
    }

    /**
     * Blanking the openId makes the next `tryWeChatLogin` fail fast. The profile and bind-flag
     * preferences and the queued callbacks are kept; the splash screen is then restarted.
     */
    public void logout(Context context, boolean currentAccount) {
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (currentAccount) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        this.initSuccess = null;
        this.state = 0;
        retryCount = 0;
        SplashManager.startSplashDefault(context);
    }

    /**
     * Removes all three login keys, unlike `logout`, which only blanks the openId.
     */
    public void clearLoginCache(Context context) {
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * 新用户还没有分享码时，用渠道码绑定分享码
     *
     * @param context 上下文
     */
    public void bindShareCode(Context context) {
        // Runs only when `isLogEnabled` is on, the user is new and has no share code, and an
        // alphanumeric channel exists. Failures are not handled.
        UserInfo userInfo = UserCenterManager.getInstance().getUserInfo();
        if (getConfig().isLogEnabled() && userInfo != null && userInfo.newMember && TextUtils.isEmpty(userInfo.shareCode)) {
            final String alphanumericChannel = AppUtils.getAlphanumericChannel(context);
            if (!TextUtils.isEmpty(alphanumericChannel)) {
                HttpRequest.postOf(ApiUrls.getNbUrl(), "v1/bindsharecode")
                        .addParam("shareCode", alphanumericChannel)
                        .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject jsonObject) {
                                super.onSuccess(jsonObject);
                                UserCenterManager.getInstance().getUserInfo().shareCode = alphanumericChannel;
                            }
                        });
            }
        }
    }

    /**
     * The app id lives in the value read by `getLandingUrl`. When that is empty, it falls back to
     * the navigation config and writes the result back so later calls skip the lookup. If the
     * navigation config is null, the empty value is returned.
     */
    public String getWeChatAppId(Context context) {
        String appId = this.config.getLandingUrl();
        if (TextUtils.isEmpty(appId)) {
            GeneralConfig navConfig = AdLoader2.getInstance().getNavigationConfig();
            if (navConfig != null) {
                appId = navConfig.getWeChatAppID();
                this.config.setLandingUrl(appId);
            }
        }
        return appId;
    }

    //初始化
    public void init(Application application, AdConfig2 config) {

        // These statistics loaders are installed in every process, before the main-process check
        // below.
        QfqStatistics.init(new StatisticsLoaderImpl());
        QfqReportEvent.init(new ReportEventLoaderImpl());

        if (!AppUtils.isMainProcess(application)) {
            return;
        }
        if (config == null) {
            throw new IllegalArgumentException();
        }
        reset();
        registerLifecycleObserver();
        this.config = config;
        if (TextUtils.isEmpty(config.getTitle())) {
            config.setTitle(application.getString(AppResources.string.app_name));
        }
        // Receives the channel from `getChannel`, which may be null.
        config.setDefaultValue(getChannel(application));

        // Manifest values override config only when present: `QFQ_APP_ID` goes to `setDeviceId`
        // and `QFQ_APP_MD5` to `setUserAgent`.
        String qqfAppId = AppUtils.getMetaData(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(qqfAppId)) {
            this.config.setDeviceId(qqfAppId);
        }
        qqfAppId = AppUtils.getMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(qqfAppId)) {
            this.config.setUserAgent(qqfAppId);
        }

        // `onReady` checks in this order: a host `statusCallback` takes over with no login;
        // otherwise an enabled config with the app open (or not closeable) auto-logs in; otherwise
        // it logs in with no openId. `initWeChat` runs after every branch.
        this.initCallback = new AdStateListener() {
            @Override
            public void onReady() {
                if (statusCallback != null) {
                    statusCallback.onComplete();
                } else if (SdkLoginManager.getInstance().getConfig().isEnabled()
                        && (WebBridgeHolder.getProvider().isAppOpen() ||
                                !SdkLoginManager.getInstance().getConfig().isCloseable())) {
                    autoLogin(application);
                } else {
                    Log.e(TAG, "开始登录 ");
                    login(application, null);
                }

                initWeChat(application);
            }

            @Override
            public void onMessage(String errorMessage) {
                // Resets `state` to 0, unlike `notifyInitFailed`, which records 3.
                SdkLoginManager.this.state = 0;
                Log.e(TAG, "onQfqInitFailed:[errorMsg=" + errorMessage + "]");
                SdkLoginManager.this.notifyInitResult(false, "SDK初始化失败：" + errorMessage);
            }
        };

        // Only records the privacy status; the SDK itself starts through `initSdk` or `startSdk`.
        this.permissionGranted = checkPermission(application);
    }

    public IntentHandler getLoginListener() {
        return this.loginListener;
    }

    public void setLoginListener(IntentHandler listener) {
        this.loginListener = listener;
    }


    /**
     * Merges into the existing set, so ids from earlier calls remain.
     */
    public void setExcludedIds(Set<String> excludedIds) {
        this.excludedIds.addAll(excludedIds);
    }

    //登录回调
    public void addCallback(ResultCallback callback) {
        // Once a result exists, the callback is told the status right away without a message.
        // After a success it is not queued. After a failure it is queued and hears the next result
        // as well. `contains` prevents registering the same callback twice.
        if (initSuccess != null) {
            callback.onStatus(isInitialized());
            if (isInitialized()) {
                return;
            }
        }
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void setStatusCallback(CompletionCallback callback) {
        this.statusCallback = callback;
    }

    public void fetchUserInfo(Context context) {
        // GETs `v1/getuser` and replaces the cached user when a body arrives; errors leave the
        // cache unchanged.
        HttpRequest.getOf(ApiUrls.getNbUrl(), "v1/getuser").execute(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo userInfo) {
                super.onSuccess(userInfo);
                if (userInfo != null) {
                    UserCenterManager.getInstance().setUserInfo(userInfo);
                }

            }
        });
    }
    public byte getState() {
        return state;
    }

    /**
     * Lets outside code set any phase value, including 2, which `isLoginStateValid` accepts.
     */
    public void setState(byte state) {
        this.state = state;
    }
}
