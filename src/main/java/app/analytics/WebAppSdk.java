package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import ad.model.PackageDownload;
import ad.select.AdSelector;
import ad.select.AppUtils;
import ad.select.JsonObjectReleaser;
import api.AdSdk;
import api.ShareService;
import ads.AdConfig2;
import app.ads2.CallbackManager;
import app.ads5.AdSdkManager;
import app.reward.dialog.AdShowActivity;
import app.sdk.ads.core.download.DownloadLauncher;
import app.settings.BuildInfo;
import app.util4.ScreenUtils2;
import app.util4.StatusBarHelper;
import codec.StringDecoder;

/**
 * Static facade of the ad SDK core: the account and ad config values it holds
 * ({@link AdSdkManager}), the window measures pages use, and event reports.
 */
public final class WebAppSdk {

    private WebAppSdk() {
    }

    private static AdConfig2.AdConfigModel adConfig() {
        return AdSdkManager.getInstance().getAdConfig();
    }

    /** Member id of the logged-in account. */
    public static String getDeviceToken() {
        return AdSdkManager.getInstance().getUserId();
    }

    /** Channel of this install (the server's, else the app's). */
    public static String getDeviceId() {
        return AdSdkManager.getInstance().getChannel();
    }

    /** The device's id. */
    public static String getUid() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    /** App id the SDK runs under. */
    public static String getPackageName() {
        return AdSdkManager.getInstance().getAppId();
    }

    /** Token of the logged-in account. */
    public static String getAppId() {
        return AdSdkManager.getInstance().getToken2();
    }

    /** SDK version. */
    public static String getChannel() {
        return BuildInfo.VERSION_NAME;
    }

    /** The server's switch. */
    public static int getTurn2() {
        return adConfig() != null ? adConfig().getTurn() : 0;
    }

    /** The server's ad switch. */
    public static int getAdTurn2() {
        return adConfig() != null ? adConfig().getAdTurn() : 0;
    }

    /** Pangle id of the ad config. */
    public static String getConfigValue() {
        return adConfig() != null ? adConfig().getAid() : null;
    }

    /** Whether ad pop-ups are confirmed by the user first. */
    public static boolean isInitialized() {
        return adConfig() != null && adConfig().getAdPopConfirm() > 0;
    }

    /** Days since the account registered. */
    public static int getRegisterDays() {
        return adConfig() != null ? adConfig().getDay() : 0;
    }

    /** Today's count of the given ad type (reward video 4, full-screen video 5). */
    public static int getSceneCode(int adType) {
        return AdSelector.getAdCounter(adType);
    }

    /** The ad config as received from the server (JSON). */
    public static String getCachedValue() {
        return AdSdkManager.getInstance().getConfigJson();
    }

    /** The SDK config handed to the common library's data loader (JSON). */
    public static String getConfig() {
        return AdSdkManager.getInstance().getConfigJson();
    }

    public static int getStatusBarHeight(Activity activity) {
        return ScreenUtils2.getStatusBarHeight(activity);
    }

    /** Whether the screen has a display cutout. */
    public static boolean hasNotch(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < 28) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /**
     * How far the page reaches under the status bar: its height when the window lays out under it,
     * else 0.
     */
    public static int getWindowOffset(Activity activity) {
        if (activity == null) {
            return 0;
        }
        int flags = activity.getWindow().getAttributes().flags;
        int ui = activity.getWindow().getDecorView().getSystemUiVisibility();
        boolean underStatusBar = (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0
                || (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0
                || (ui & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
        return underStatusBar ? getStatusBarHeight(activity) : 0;
    }

    /**
     * Status bar of a page: hidden or shown, its colour, and whether the page lays out under it.
     */
    public static void submitAction(Activity activity, boolean hideStatusBar, String statusBarColor, boolean underStatusBar) {
        if (activity == null) {
            return;
        }
        if (hideStatusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            return;
        }
        if (underStatusBar) {
            StatusBarHelper.setTransparentStatusBar(activity);
        }
        if (!TextUtils.isEmpty(statusBarColor)) {
            StatusBarHelper.setStatusBarColor(activity, Color.parseColor(statusBarColor));
        }
    }

    /**
     * A page asked for by a module of the app (the type names the module): opened in the app's web
     * screen with its page config.
     */
    public static void sendEvent(int type, String url, String pageConfig, Activity activity) {
        ShareService shareService = AdSdk.getShareService();
        Class target = shareService != null ? shareService.getShareClass() : null;
        if (activity == null || target == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(activity, target);
        intent.putExtra("ext_webView_from_url", url);
        if (!TextUtils.isEmpty(pageConfig)) {
            intent.putExtra("ext_webView_pageconfig", pageConfig);
        }
        activity.startActivity(intent);
    }

    public static void launchWebModule(int type, String url, String pageConfig, Activity activity) {
        sendEvent(type, url, pageConfig, activity);
    }

    /** Reports an event of a page to the analytics. */
    public static void reportEvent(String page, String category, String action, String label, String value) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("page", page);
            properties.put("category", category);
            properties.put("label", label);
            properties.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsAnalyticsHelper.trackEvent2(action, properties);
    }

    public static boolean isPackageInstalled(Context context, String packageName, String extra) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Base64 of the text (UTF-8). */
    public static String encodeString(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Device description sent with requests: model, system version and the given tag. */
    public static String buildDeviceInfo(String tag) {
        return Build.MANUFACTURER + " " + Build.MODEL + "; Android " + Build.VERSION.RELEASE
                + (TextUtils.isEmpty(tag) ? "" : "; " + tag);
    }

    private static final String POP_WINDOW_DATA_KEY = "pop_window_data";

    /** Keeps the payload of the reward pop-up window's button in the app's key-value cache. */
    public static void storeString(String data) {
        AppUtils.putCachedString(POP_WINDOW_DATA_KEY, data);
    }

    /** Shows the interaction ad of the given type and code on a screen of its own. */
    public static void startDetailActivity(Activity activity, int interactionType, String adCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, AdShowActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        activity.startActivity(intent);
    }

    /** Downloads a promoted app's package (url, app name, page callback, options JSON). */
    public static void report2(Activity activity, String url, String name, String callback, String options) {
        if (activity == null) {
            return;
        }
        DownloadLauncher.launch(activity, new PackageDownload(url, name, callback, options, 0));
    }

    /**
     * Signs in with the given login type; the answer goes to the callback kept under the
     * (URL-encoded) state.
     */
    public static void startAction(int type, String state, Activity activity, String phoneNo) {
        if (AdSdk.getLoginService() == null || state == null) {
            return;
        }
        final String key = JsonObjectReleaser.encode(state);
        AdSdk.getLoginService().loginByType(activity, type, (success, data) -> {
            if (success) {
                CallbackManager.getInstance().dispatchResult(key, data);
            }
        });
    }
}
