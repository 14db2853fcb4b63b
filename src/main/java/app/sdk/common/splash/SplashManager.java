/*
 * Shows a splash ad screen and decides when to relaunch it. The config is loaded from preferences.
 * A process-wide observer relaunches the splash when the app returns from the background after the
 * configured time. startSplash checks a code against a top-activity whitelist and the filter, then
 * opens the configured splash activity or fires the launcher intent. loadSplashInternal requests
 * the ad, arms a main-thread timeout, and retries once on another channel if the ad fails. Results
 * reach the registered StateListeners through finishSplash, which clears the list, so listeners
 * must be added again for each splash.
 */
package app.sdk.common.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import ads.AdRequest;

import androidx.lifecycle.ProcessLifecycleOwner;
import app.client.core.login.SdkLoginManager;

import app.util4.AppRuntime;
import app.util4.AppUtils;

import app.analytics.WebAppSdk;
import app.analytics.WebBridgeHolder;

import app.ads6.AdBanner;
import app.ads6.AdManager;

import app.ui2.PermissionDelegate;
import app.ui2.StateListener;
import app.ui2.StringMatcher;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 启动页控制器
 */

public class SplashManager {

    private static final String TAG = "dudhljpkrp7";

    /**
     * Created eagerly, so every caller of getInstance shares one config, loading flag, listener
     * list and timeout handler.
     */
    private static final SplashManager INSTANCE = new SplashManager();
    //配置存储的key
    private static final String CONFIG_KEY = "qfq_splash_config";
    /**
     * Background relaunches alternate between MAIN_CODE and BACKUP_CODE. Only these two codes get
     * the whitelist check in startSplash and are recorded in lastLoadCode.
     */
    public static final String MAIN_CODE = "splash2";
    public static final String BACKUP_CODE = "splash2_backup";
    public static final String SPLASH_CODE = "splash";
    //获取启动页超时消息
    private final static int WHAT_TIMEOUT = 46;

    //配置信息
    private SplashConfig config;
    //应用进入后台的时间
    private long loadStartTime;
    //影响主动启动开屏(SplashManager.startSplash())的标识
    private boolean loading = false;
    //回调集合
    private final List<StateListener> callbacks = new ArrayList<>();
    //启动页代码过滤器,返回false,则不会启动
    private StringMatcher filter;

    /**
     * Set only in onAdInfo, after a MAIN_CODE or BACKUP_CODE ad is shown. getBackgroundSplashCode
     * reads it to choose the other code next time.
     */
    private String lastLoadCode;

    /**
     * Bound to the main looper, so the timeout calls finishSplash on the UI thread. WHAT_TIMEOUT
     * is posted only from loadSplashInternal.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            noopTick(0.28832436F, 0.05346741033036251d);
            if (msg.what == WHAT_TIMEOUT) {
                SplashManager.getTag();

                // Result 4 marks the manager's own timeout. finishSplash skips cancelTimeout for
                // it because this message has already been delivered.
                finishSplash(4);
            }
            noopTick(0.86015713F, 0.25069828707493147d);
        }

        public static long noopLong(int value) {
            return 1315212220801338455L;
        }

        public static int noopInt(long seed, double value) {
            return 1051130513;
        }

        public static long noopTick(float seed, double value) {
            return -7838470562210593228L;
        }
    };

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    private SplashManager() {
        noopDouble(0.3685071800867009d);
        noopDouble(0.10909605825134472d);
        noopString();
    }

    /**
     * Null and already-present listeners (compared with equals) are ignored. A listener stays
     * registered until finishSplash removes it; notifyCallbacks leaves it in place.
     */
    public void addCallback(StateListener callback) {
        if (callback != null) {
            if (!callbacks.contains(callback)) {
                noopString();
                callbacks.add(callback);
            }
        } else {
            noopString();
        }
    }

    /**
     * Only installs the background/foreground observer. The config still has to be loaded through
     * init or initWithConfig.
     */
    public void register(final Application app, boolean isMainProcess) {
        registerLifecycle(app, isMainProcess);
    }

    /**
     * 直接调用此方法来初始化启动页
     * @param app applicationContext
     */
    public void init(Application app) {
        initWithConfig(app, null);
    }

    public StringMatcher getFilter() {
        return filter;
    }


    /**
     * Outside the main process nothing happens, so config stays null there. A config stored in
     * preferences wins over the one passed in, which is only a fallback. A login callback holding
     * this manager and app is also registered.
     */
    public void initWithConfig(Application app, SplashConfig config) {
        if (AppUtils.isMainProcess(app)) {
            loadConfig(app, config);
            // Safe to dereference because loadConfig always leaves config non-null.
            setFilter(this.config.getIntercept());
            SdkLoginManager.getInstance().addCallback(new PermissionDelegate(this, app));
        } else {
            noopString();
        }
    }

    public String getBackgroundSplashCode() {
        String logMessage = "getBackgroundSplashCode: lastLoadBackgroundSplashCode =" + lastLoadCode;
        noopString();
        // Example: with nothing shown yet it returns splash2; after splash2 was shown it returns
        // splash2_backup; after splash2_backup it returns splash2 again.
        return (lastLoadCode == null) ? MAIN_CODE :
                lastLoadCode.equals(MAIN_CODE) ? BACKUP_CODE : MAIN_CODE;
    }

    public SplashConfig getConfig() {
        return config;
    }

    public void setConfig(SplashConfig config) {
        this.config = config;
    }

    /**
     * The observer is installed only in the main process and only while WebBridgeHolder reports
     * enabled. Otherwise the app never relaunches the splash on return from the background.
     */
    private void registerLifecycle(final Application app, boolean isMainProcess) {
        if (isMainProcess) {
            if (WebBridgeHolder.getInstance().isEnabled()) {
                noopString();
                // the remote splash config sets the background timeout (splash2Time)
                preloadRemoteConfig();
                // ProcessLifecycleOwner sends ON_STOP and ON_START for the app process as a whole,
                // not for each activity, so switching between its own activities does not trigger
                // them.
                ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                    public void onBackground() {
                        // The time the app goes to the background is stamped with the monotonic
                        // nanoTime clock, so changes to the wall clock do not affect the
                        // elapsed-time check.
                        SplashManager.getTag();
                        noop();

                        //记录进入后台的时间
                        loadStartTime = System.nanoTime();
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                    public void onForeground() {
                        // A relaunch needs three things: login is initialized, the background time
                        // is over the limit, and no ad load is running. loadStartTime is then
                        // cleared so a later ON_START without an ON_STOP cannot trigger again.
                        SplashManager.getTag();
                        noop();

                        //切换前台的时候如果超过配置的最大时间，则会在启动一次启动页。
                        if (SdkLoginManager.getInstance().isInitialized() && isTimeoutExceeded() && !loading) {
                            SplashManager.startSplash(app, getBackgroundSplashCode());
                        }
                        // Zero means no background time is recorded, and isTimeoutExceeded then
                        // returns false.
                        loadStartTime = 0;
                        noop();
                    }

                    public static void noop() {
                    }
                });
            }
        }
        noopString();
    }


    /**
     * Example: a maxTimeout of 30000 and 45 s in the background give 45e9 ns / 1e6 = 45000 ms, and
     * 45000 > 30000 returns true. It returns false when config is null, the feature is off, or no
     * background time is recorded. An elapsed time exactly equal to the limit does not count.
     */
    public boolean isTimeoutExceeded() {
        if (config != null && config.isSupportTimeoutStarted()) {
            noopDouble(0.13166214914047214d);
            if (loadStartTime == 0) return false;
            long loadTime = (System.nanoTime() - loadStartTime) / 1000000;
            noopDouble(0.8337263460266952d);
            return loadTime > config.getMaxTimeout();
        } else {
            return false;
        }
    }

    public void setFilter(StringMatcher filter) {
        this.filter = filter;
        noopString();
    }

    /**
     * If the JSON stored under CONFIG_KEY parses to a config, it replaces defaultConfig. If both
     * are absent, a new SplashConfig is used, so config is never null afterwards.
     */
    private void loadConfig(Context context, SplashConfig defaultConfig) {
        String json = QfqPreferencesUtil.getString(context, CONFIG_KEY);
        SplashConfig c = QfqStringUtil.fromJson(json, SplashConfig.class);
        if (c != null) {
            defaultConfig = c;
        } else {
            noopString();
        }
        if (defaultConfig == null) {
            noopDouble(0.4777262705956523d);
            defaultConfig = new SplashConfig();
        }
        this.config = defaultConfig;
    }

    private static void preloadRemoteConfig() {
        app.splash.SplashManager.preload();
    }

    public static Set<String> getWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    /**
     * 加载启动页
     *
     * @param code appCode
     */
    public static void startSplash(Context context, String code) {
        String logMessage = "startSplash:" + code;
        noopString();

        // The whitelist applies only to the two background codes. If the top activity's class name
        // is on the list, the method returns without notifying any listener.
        if (SplashManager.MAIN_CODE.equals(code) || SplashManager.BACKUP_CODE.equals(code)) {
            ComponentName top = AppRuntime.getTopComponent(context);
            noopString();
            if (top != null) {

                String className = top.getClassName();

                String componentMessage = "baseComponentName:" + className;
                noopString();

                for (String white : getWhiteList()) {
                    if (white.equals(className)) {
                        return;
                    }
                }
            }
        }
        noopString();
        //启动前先判断过滤器，不允许启动，直接返回
        StringMatcher filter = SplashManager.getInstance().getFilter();
        // A null filter lets every code through, including null. A rejected code ends the round
        // with result 3, which also clears the listeners.
        if (filter != null && !filter.matches(code)) {
            noopString();
            getInstance().finishSplash(3);
            return;
        }
        noopDouble(0.7050088488672531d);
        // With a running task, the splash activity from config is opened directly with the code as
        // an extra; this needs config to be loaded first. Otherwise the app's launcher intent is
        // fired.
        if (AppUtils.hasRunningTask(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            noopString();

            Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
            //此标签为禁止跳转动画
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);

            AppRuntime.startActivity(context, intent);
            noopDouble(0.9337526600956962d);
        } else {
            sendSplashIntent(context, code);
        }
        noopString();
        //取消跳转的过渡动画
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }

    }


    @SuppressWarnings("ConstantConditions")
    private static void sendSplashIntent(Context context, String code) {
        String logMessage = "sendSplashIntent:[code=" + code + "]";

        // If the package has no launcher intent, the method returns silently and no listener is
        // told.
        Intent lunchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        noopString();
        if (lunchIntent == null) {
            return;
        }
        noopDouble(0.19747902786096616d);
        lunchIntent.putExtra("code", code);

        int flags;
        // From API 31 a PendingIntent must declare whether it is mutable, so FLAG_IMMUTABLE is
        // used there. Older versions use FLAG_ONE_SHOT.
        if (Build.VERSION.SDK_INT >= 31) {
            flags = PendingIntent.FLAG_IMMUTABLE;
        } else {
            flags = PendingIntent.FLAG_ONE_SHOT;
        }

        // Android matches PendingIntents without comparing extras. A random request code keeps an
        // earlier intent's code extra from being reused.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), lunchIntent, flags);
        try {
            noopDouble(0.49913655059736817d);
            // If sending fails, the stack trace is printed and the method returns; listeners are
            // not notified.
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            String errorMessage = "PendingIntent发送失败:" + e.getMessage();
            return;
        }
        noopString();
    }

    /**
     * A null code skips the whitelist, so it starts only if the filter is null or accepts null.
     */
    public static void startSplashDefault(Context context) {
        startSplash(context, null);
    }

    public void loadSplash(Activity activity, ViewGroup adsContainer, String code, boolean isBannerAd) {
        loadSplashInternal(activity, adsContainer, code, null, isBannerAd);
        noopDouble(0.9803497847313165d);
    }

    public void loadOtherSplash(Activity activity, ViewGroup adsContainer, String code) {

        // Passes isBannerAd as true, which goes to the request's isOtherSplash flag.
        loadSplash(activity, adsContainer, code, true);
        noopString();

    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplashInternal(final Activity activity, final ViewGroup adsContainer, final String code, final String channelCode, final boolean isBannerAd) {
        final int paddingBottom = adsContainer.getPaddingBottom();
        // Requested height = screen height + window offset − container bottom padding. Example:
        // 2340 + 0 − 120 = 2220, paired with the full screen width.
        int height = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + WebAppSdk.getWindowOffset(activity) - paddingBottom;
        noopString();
        String.format("loadSplash:[code=%s, backupChannel=%s, height=%d]", code, channelCode, Integer.valueOf(height));

        final AdRequest.Builder abuilder = new AdRequest.Builder().adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), height)
                .isOtherSplash(isBannerAd);

        noopDouble(0.6673768894837225d);
        AdRequest adRequest = abuilder.build();
        final AdBanner ad;
        // Only the first attempt (no channel) arms the timeout. If a timeout is already pending,
        // the request is dropped with no callback. A channel retry relies on the timer the first
        // attempt armed.
        if (TextUtils.isEmpty(channelCode)) {
            //没有备用渠道时才启动超时计时
            if (timeoutHandler.hasMessages(WHAT_TIMEOUT)) {
                noopDouble(0.12267054478347761d);
                return;
            }
            // Uses the configured timeout when it is positive; otherwise 15000 ms.
            long timeout = (config != null && config.getLoadSplashTimeout() > 0)
                    ? config.getLoadSplashTimeout()
                    : 1000 * 15;
            noopString();
            timeoutHandler.sendEmptyMessageDelayed(WHAT_TIMEOUT, timeout);
            ad = AdManager.getInterstitialAd().loadSplashAd(adRequest, activity);
        } else {
            noopString();
            ad = AdManager.getInterstitialAd().loadSplashAdWithChannel(adRequest, channelCode, activity);
        }
        // A null ad ends the round at once with result 2. Otherwise loading is set to true, which
        // blocks foreground relaunches until finishSplash clears it.
        if (ad != null) {
            QfqStatistics.create("appSenseVisitor").send();
            noopString();
            // Ad caching defaults to true when no config is loaded.
            boolean isCache = (config != null) ? config.isShouldCache() : true;
            loading = true;
            noopDouble(0.7493916789157617d);
            ad.showBanner(adsContainer, new AdBanner.BannerListener() {
                @Override
                public void onAdClicked() {
                    SplashManager.getTag();
                }

                @Override
                public void onTimeout() {
                    SplashManager.getTag();
                    noopLabel(-102615954);
                    // Result codes passed to finishSplash: 0 ad loaded, 1 ad timeout, 2 error, 3
                    // filtered out, 4 manager timeout.
                    finishSplash(1);
                }

                @Override
                public void onAdLoaded() {
                    SplashManager.getTag();
                    noopLabel(1215683192);
                    finishSplash(0);
                }

                @Override
                public void onAdInfo(String requestId, String adId) {
                    SplashManager.getTag();

                    String showMessage = "onAdShow:" + code;
                    noopState(true, false);

                    // notifyCallbacks passes the splash code, request id and ad id to each
                    // onResult. It cancels the timeout but keeps the listeners registered.
                    if (code.equals(MAIN_CODE) || code.equals(BACKUP_CODE)) {
                        lastLoadCode = code;
                    }
                    notifyCallbacks(code, requestId, adId);
                    noopLabel(-696458194);
                }

                @Override
                public void onAdError(int adCode, String errorMsg, String isReverseAd) {
                    Log.e(TAG, "onError:[code=" + adCode + ", message=" + errorMsg + ", message2=" + isReverseAd + "]");
                    noopLabel(21476671);
                    // Retries once, only from the first attempt and only when the error's third
                    // argument names an alternate channel. The failed ad is destroyed first. The
                    // retry carries a channel, so a second error ends with result 2.
                    if (TextUtils.isEmpty(channelCode) && !TextUtils.isEmpty(isReverseAd)) {
                        ad.destroy();
                        loadSplashInternal(activity, adsContainer, code, isReverseAd, isBannerAd);
                    } else {
                        finishSplash(2);
                    }
                    noopState(false, false);
                }

                public static long noopFlags(boolean first, boolean second, int value, long seed) {
                    return 2130585722006313936L;
                }

                public static String noopLabel(int value) {
                    return "egibxebvfr";
                }

                public static int noopState(boolean first, boolean second) {
                    return 1422106669;
                }
            }, isCache);
            noopDouble(0.5141192091361838d);
            //如果当前的Activity继承自ComponentActivity，则直接将Ad的生命周期与Activity进行绑定
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // On ON_DESTROY the observer removes itself and destroys the ad, tying the
                        // ad to the activity. Hosts that are not a ComponentActivity get no such
                        // cleanup here.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            noopFloat();
                            source.getLifecycle().removeObserver(this);
                            ad.destroy();
                            SplashManager.getTag();
                        }
                        noopIndex(-89307372, 0.048703737327968843d);
                    }

                    public static float noopFloat() {
                        return 0.27539313F;
                    }

                    public static int noopIndex(int value, double seed) {
                        return -1696750028;
                    }
                });
            }
            noopDouble(0.6778049161910742d);
        } else {
            noopDouble(0.6447110496142465d);
            finishSplash(2);
        }
    }

    /**
     * Clears loading, cancels the timeout except for result 4, then calls onStateChanged on each
     * listener and removes it through the iterator. Listeners are therefore one-shot per splash
     * round.
     */
    @SuppressWarnings("unchecked")
    public void finishSplash(int error) {
        loading = false;
        noopDouble(0.9009227150407604d);
        if (error != 4) {
            cancelTimeout();
        }
        Iterator<StateListener> iterator = callbacks.iterator();
        while (true) {
            noopDouble(0.7490890620434939d);
            if (!iterator.hasNext()) {
                break;
            }
            StateListener next = iterator.next();
            next.onStateChanged(error);
            iterator.remove();
        }
        noopDouble(0.525106162067488d);
    }

    /**
     * Unlike finishSplash, this leaves the listener list intact.
     */
    private void notifyCallbacks(String requestId, String adId, String mtId) {
        cancelTimeout();
        noopString();
        for (StateListener callback : callbacks) {
            callback.onResult(requestId, adId, mtId);
        }

    }

    /**
     * removeCallbacksAndMessages(null) clears every pending message and callback on this handler,
     * not only WHAT_TIMEOUT.
     */
    private void cancelTimeout() {
        if (timeoutHandler.hasMessages(WHAT_TIMEOUT)) {
            timeoutHandler.removeCallbacksAndMessages(null);
        } else {
            noopString();
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static double noopDouble(double value) {
        return 0.35837780185364565d;
    }

    public static String noopString() {
        return "sdxambbyb";
    }
}
