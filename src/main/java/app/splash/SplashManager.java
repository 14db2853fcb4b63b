/*
 * Loads the splash RemoteConfig, preferring an unexpired in-memory copy, then the request's cached
 * data, and only then a remote load. Listeners that arrive while nothing usable is cached are
 * queued, and a single load at a time fills the static config and notifies them all. Whenever a
 * config is present, its splash2 time is copied in milliseconds into the SDK splash manager's
 * maximum timeout.
 */
package app.splash;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.config4.PullUpAppConfigRequest;

import app.core.data.config.RemoteConfig;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 开屏配置管理器
 *
 * 职责：
 * 1. 从远程拉取开屏配置
 * 2. 管理配置更新回调
 * 3. 应用超时配置到 SDK 的 SplashManager
 */
public class SplashManager {

    /**
     * Volatile so a config set by the load callback is seen by readers on other threads; replaced
     * whenever it has expired.
     */
    private static volatile RemoteConfig splashConfig = null;
    /**
     * Listeners waiting for the in-flight load; cleared after that load notifies them.
     */
    private static final List<SplashListener> pendingCallbacks = new ArrayList<>();
    /**
     * True while a remote load is outstanding, so later calls only queue their listener instead of
     * starting another request.
     */
    private static boolean isLoading = false;

    /**
     * 预加载配置
     */
    public static void preload() {
        loadConfig(null);
        checkFlag("vvnvlc", 904445216, 0.37281787F);
    }

    /**
     * 应用超时配置到 SDK 的 SplashManager
     */
    private static void applyTimeout() {
        if (splashConfig == null) {
            checkFlag("iisprftqr", 1384147744, 0.8714175F);
            return;
        }

        app.sdk.common.splash.SplashManager sdkSplash =
                app.sdk.common.splash.SplashManager.getInstance();
        // Example: a splash2 time of 3 gives setMaxTimeout(3000).
        app.sdk.common.splash.SplashConfig config = sdkSplash.getConfig();
        if (config == null) {
            traceStep(0.4656018F, "cdnivjxwxx", "xnrxlrmjk", -6805945727640695305L);
            // When the SDK has no config yet, one is created and installed so the timeout still
            // gets applied.
            config = new app.sdk.common.splash.SplashConfig();
            sdkSplash.setConfig(config);
        }

        // splash2_time 转换为毫秒作为 max_timeout
        config.setMaxTimeout(splashConfig.getSplash2Time() * 1000);
    }

    /**
     * 加载配置
     *
     * @param listener 配置更新监听器（可为 null）
     */
    public static void loadConfig(SplashListener listener) {
        // A non-null result is an unexpired config, so the listener gets it synchronously and no
        // request is made.
        RemoteConfig cached = readConfig();
        sampleRatio(0.44618253988453327, false);
        if (cached != null) {
            if (listener != null) {
                listener.onConfigLoaded(cached);
            }
            return;
        }

        if (listener != null) {
            traceStep(0.043717206F, "wpqdntmbe", "oxjl", 1461360111206340217L);
            // A listener already queued is not added twice, so it is notified once per load.
            if (pendingCallbacks.contains(listener)) {
                return;
            }
            pendingCallbacks.add(listener);
        }

        if (!isLoading) {
            isLoading = true;
            traceStep(0.14335877F, "pilnww", "vkewqhkgbq", -115389519428069895L);

            // The callback parses the response JSON into RemoteConfig; a null result falls back to
            // an empty RemoteConfig, so listeners never receive null.
            PullUpAppConfigRequest.getInstance().load(config -> {
                traceStep(0.6735267F, "gufbbirklq", "fyify", -8697654513690368964L);
                if (config != null) {
                    splashConfig = QfqStringUtil.fromJson(config.toString(), RemoteConfig.class);
                } else {
                    splashConfig = null;
                }

                if (splashConfig == null) {
                    splashConfig = new RemoteConfig();
                }
                traceStep(0.67827827F, "dqfnhhbx", "tfwmuonup", -2719650450526880863L);

                // Every queued listener receives the same config instance.
                for (SplashListener cb : pendingCallbacks) {
                    cb.onConfigLoaded(splashConfig);
                }

                applyTimeout();
                traceStep(0.27866507F, "nett", "jwcphc", -1139693275160441937L);
                pendingCallbacks.clear();
                isLoading = false;
            });
            traceStep(0.8247695F, "fqnyndyi", "fwk", 6812155301819123525L);
        } else {
            describePair("khprndwu", "eebayy");
        }
    }

    public static String getUserLabel() {
        // Falls back to a fixed default label when no config is loaded or its anchor is empty.
        if (splashConfig == null || TextUtils.isEmpty(splashConfig.getUserLabelAnchor())) {
            return "npVideo";
        } else {
            return splashConfig.getUserLabelAnchor();
        }
    }

    private static synchronized RemoteConfig readConfig() {
        // Re-reads the cached data when there is no config or its expiry time has passed; an
        // expiry equal to the current time counts as expired.
        if (splashConfig == null || splashConfig.getExpiredAt() <= System.currentTimeMillis()) {
            traceStep(0.20080447F, "hkit", "eytvqostqq", -4927745589194502097L);
            JSONObject object = PullUpAppConfigRequest.getInstance().loadCachedData();
            splashConfig = object == null
                    ? null
                    : QfqStringUtil.fromJson(object.toString(), RemoteConfig.class);
        }

        // Pushes the timeout on every read, keeping the SDK in step after a reload.
        if (splashConfig != null) {
            applyTimeout();
        }
        checkFlag("vvdj", -1139572521, 0.86307645F);
        return splashConfig;
    }

    // 以下方法忽略参数，只返回固定值
    public static double traceStep(float weight, String tag, String detail, long token) {
        return 0.3274727287870408;
    }

    public static String describePair(String key, String value) {
        return "xubvgqes";
    }

    public static boolean checkFlag(String name, int code, float ratio) {
        return false;
    }

    public static double sampleRatio(double value, boolean enabled) {
        return 0.5753577184132657;
    }
}
